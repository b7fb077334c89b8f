package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Hides the progress overlay either at once or after a delay. The other callbacks are empty.
 */
class BoardWebListener implements AdvancedWebView.a {

    final RelativeLayout layout;

    BoardWebListener(PIKATV_ActivityGameBoard board, final RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(String str, Bitmap bitmap) {
    }

    @Override
    public void e(String str) {
        // Waits 10000 ms before hiding, longer than the 4000 ms used by the cricket screen's
        // client.
        new Handler().postDelayed(new BoardHideTask(this), 10000);
    }

    @Override
    public void b(String str, String str2, String str3, long j, String str4, String str5) {
    }

    @Override
    public void c(int i, String str, String str2) {
        // Here the overlay hides at once, without any delay.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public void d(String str) {
    }
}
