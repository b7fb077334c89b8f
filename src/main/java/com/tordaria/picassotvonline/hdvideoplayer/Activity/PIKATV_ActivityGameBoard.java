/*
 * Plays a web game full screen in an AdvancedWebView loaded from the "url" extra. The "islan"
 * extra picks the orientation and whether the native ad slot is filled. A BoardWebListener hides
 * the progress layout after a load or on error. The back key walks the web view's history first
 * and shows the exit dialog when none remains. Activity results and pause/resume are forwarded to
 * the web view, and onDestroy detaches and destroys it.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.tordaria.picassotvonline.hdvideoplayer.R;

import ads.BannerAdHelper;
import app.ads.CustomTabLauncher;
import app.screen.listener.GameBoardDismissListener;
import app.screen.listener.GameBoardExitListener;

import im.delight.android.webview.AdvancedWebView;

import java.util.Objects;

public class PIKATV_ActivityGameBoard extends BannerAdHelper {
    /**
     * Replaced each time onKeyDown builds the exit dialog.
     */
    public AlertDialog exitDialog;
    public LinearLayout nativeAdLayout;
    public AdvancedWebView webView;


    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwarded so the web view receives results for activities it started.
        this.webView.onActivityResult(i, i2, intent);
    }


    public void onBackPressed() {
        // z stays true only when there is no web history. After one in-game navigation, for
        // example, back returns a page and exits early.
        boolean z = true;

        if (this.webView.canGoBack()) {
            this.webView.goBack();
            z = false;
        }
        if (z == false) {
            return;
        }
        super.onBackPressed();

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gameboard);
        nativeAdLayout=findViewById(R.id.Llnative);
        // An "islan" value of 1 requests landscape and hides the native slot. Any other value,
        // including a missing extra, requests portrait and fills that slot.
        if(getIntent().getIntExtra("islan",0)==1){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            nativeAdLayout.setVisibility(View.GONE);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            CustomTabLauncher.getInstance().showBanner(this,nativeAdLayout);
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.Llprogress);
        this.webView = (AdvancedWebView) findViewById(R.id.webview);
        // File and content access are on, file-URL and universal access from file URLs are off,
        // and DOM storage and JavaScript are enabled.
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The listener gets the progress layout, which it hides on error or 10 s after a page
        // finishes.
        this.webView.setListener(this, new BoardWebListener(this, relativeLayout));
        this.webView.setMixedContentAllowed(false);
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }


    @Override
    public void onDestroy() {
        // A local reference lets the cleanup steps below all work on the same view.
        WebView webView = this.webView;
        Objects.requireNonNull(webView);
        // A missing parent (null) or a parent that is not a ViewGroup throws; both are ignored so
        // destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception unused) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception unused) {
        }
        // The web view is destroyed before super.onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }


    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the down event of the back key is handled. It is consumed in both branches, so
        // super.onKeyDown is not called for it.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PIKATV_ActivityGameBoard.this);
                    View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exitdialog, null);
                    Button stayButton = (Button) inflate.findViewById(R.id.btnstay);
                    Button backButton = (Button) inflate.findViewById(R.id.btnback);
                    stayButton.setOnClickListener(new GameBoardDismissListener(this));
                    backButton.setOnClickListener(new GameBoardExitListener(this));
                    builder.setView(inflate);
                    exitDialog = builder.create();
                    exitDialog.setCanceledOnTouchOutside(false);
                    exitDialog.setCancelable(false);
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    exitDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }


    @Override
    @SuppressLint({"NewApi"})
    public void onPause() {
        // Paused before super here, and resumed after super in onResume, in mirror order.
        this.webView.onPause();
        super.onPause();
    }


    @Override
    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
