/*
 * WebViewClient for the cricket score screen. It loads every requested URL in the same view, and
 * through a PageLoadHideTask hides the progress layout four seconds after each page finishes. On
 * load errors it shows the shared error dialog with the reported description.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

class PageLoadClient extends WebViewClient {

    final LinearLayout layout;
    final AlertDialog dialog;

    PageLoadClient(PIKATV_ActivityLiveCricketScore score, final LinearLayout layout, final AlertDialog dialog) {
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        // Returning true after loadUrl keeps the web view from also handling the URL itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // A 4000 ms delay. Each finished page posts its own hide task.
        new Handler().postDelayed(new PageLoadHideTask(this), 4000);
    }


    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            this.dialog.setTitle("Error");
            this.dialog.setMessage(description);
            // The OK listener is empty; clicking an AlertDialog button dismisses the dialog by
            // default.
            this.dialog.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            this.dialog.show();
        } catch (Exception e) {
            // Failures while showing the dialog are printed and swallowed.
            e.printStackTrace();
        }
    }

}
