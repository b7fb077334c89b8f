/*
 * Landing screen with a native ad slot and a start button that shows an ad and, once it closes,
 * opens PIKATV_Dashboard without finishing this screen. Pressing back builds and shows a
 * non-cancelable exit dialog from popup_exitdialog. Its stay and back buttons get listeners that
 * hold this activity, and the dialog is kept in exitDialog. When NetworkChecker.internetChecked is
 * set at creation, the ad controller's openChromeTab is called.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ads.AdController;
import ads.BannerAdHelper;
import app.ads.AdManager;
import app.screen.listener.LandingDismissListener;
import app.screen.listener.LandingExitListener;

import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.R;

public class LandingPageActivity extends BannerAdHelper {
   /**
    * Holds the most recently built exit dialog. Each back press creates a new one and overwrites
    * this field.
    */
   public AlertDialog exitDialog;
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(LandingPageActivity.this);
            View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exitdialog, null);
            Button stayButton = (Button) inflate.findViewById(R.id.btnstay);
            Button backButton = (Button) inflate.findViewById(R.id.btnback);
            stayButton.setOnClickListener(new LandingDismissListener(this));
            backButton.setOnClickListener(new LandingExitListener(this));
            builder.setView(inflate);
            exitDialog = builder.create();
            // With both flags off, outside touches and the back key leave the dialog open, so it
            // closes only through its own button listeners.
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.setCancelable(false);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            exitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);
        LinearLayout linearLayout=findViewById(R.id.Llnative);
        AdController.getInstance().populateNativeAd(this,linearLayout);
        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance().showAd(LandingPageActivity.this, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // This activity is not finished, so returning from the dashboard comes
                        // back here.
                        startActivity(new Intent(LandingPageActivity.this, PIKATV_Dashboard.class));
                    }
                });
            }
        });


        // The static flag is read once, at creation.
        if(NetworkChecker.internetChecked){AdController.getInstance().openChromeTab(this);}

    }
}
