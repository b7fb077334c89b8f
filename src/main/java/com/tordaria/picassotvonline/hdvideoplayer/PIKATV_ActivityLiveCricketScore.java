/*
 * Shows a live cricket score page from the "url" extra in a plain WebView with JavaScript on, and
 * a native ad in the banner slot. PageLoadClient keeps navigation inside the view, hides the
 * progress layout four seconds after a page finishes, and shows a prepared AlertDialog on load
 * errors. Back walks the web history; once at its start, it shows a non-cancelable exit dialog
 * whose buttons get cricket dismiss and close listeners.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cricket.listener.CricketCloseListener;
import app.cricket.listener.CricketDismissListener;
import ads.BannerAdHelper;

import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityLiveCricketScore extends BannerAdHelper {

    /**
     * Fully qualified because android.app.AlertDialog is imported for the error dialog; this field
     * holds the AppCompat exit dialog.
     */
    public androidx.appcompat.app.AlertDialog exitDialog;
    public WebView webView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cricketscore);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));

        this.webView = (WebView) findViewById(R.id.webview);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.Llprogress);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Created once here and left unshown. PageLoadClient reuses it for every error, resetting
        // its title, message and button each time.
        final AlertDialog create = new AlertDialog.Builder(this).create();
        this.webView.setWebViewClient(new PageLoadClient(this,
                linearLayout,
                create));
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
            // After following two links, for example, two back presses return to the first page
            // and a third shows the exit dialog.
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                try {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PIKATV_ActivityLiveCricketScore.this);
                    View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exitdialog, null);
                    // Cast to TextView, which also covers Button views since Button extends
                    // TextView.
                    TextView stayButton = (TextView) inflate.findViewById(R.id.btnstay);
                    TextView backButton = (TextView) inflate.findViewById(R.id.btnback);
                    stayButton.setOnClickListener(new CricketDismissListener( this ));
                    backButton.setOnClickListener(new CricketCloseListener(this));
                    builder.setView(inflate);
                    exitDialog = builder.create();
                    exitDialog.setCanceledOnTouchOutside(false);
                    exitDialog.setCancelable(false);
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    exitDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The back down event is consumed in both branches, so the default key handling is
            // skipped.
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

}
