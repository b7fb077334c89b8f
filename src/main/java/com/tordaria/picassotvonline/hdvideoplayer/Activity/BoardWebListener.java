/*
 * Listens to the game board's web view and hides the board's loading layout. It hides the layout
 * at once when a page error is reported, or ten seconds after a page finishes by posting a
 * BoardHideTask to a handler. The other callbacks do nothing.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

class BoardWebListener implements AdvancedWebView.Listener {

    /**
     * Read by BoardHideTask when the delayed hide runs.
     */
    final RelativeLayout layout;

    BoardWebListener(PIKATV_ActivityGameBoard board, final RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        // The delay is 10000 ms. Each finished page posts its own task, so several finishes queue
        // several hides of the same layout.
        new Handler().postDelayed(new BoardHideTask(this), 10000);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
            String contentDisposition, String userAgent) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public void onExternalPageRequest(String url) {
    }
}
