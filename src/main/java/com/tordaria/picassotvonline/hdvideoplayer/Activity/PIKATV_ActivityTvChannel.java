/*
 * Shows a category screen with a native ad strip and a back button, and sends card taps through an
 * interstitial ad to the channel list. The layout's cards call onclick, which checks the network,
 * registers a close callback on the shared AdManager and asks AdController to show the ad. The
 * callback, not the tap itself, starts the next screen.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdController;
import ads.BannerAdHelper;
import app.ads.AdManager;
import app.ads.CustomTabLauncher;

import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityTvChannel extends BannerAdHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvchannels);

        //  native ads
        CustomTabLauncher.getInstance().showBanner(PIKATV_ActivityTvChannel.this, (LinearLayout) findViewById(R.id.Llnative));

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Must be wired as the click handler of the category cards in the layout. Without a connection
     * it only shows the no-internet dialog.
     */
    public void onclick(View view) {
        if (NetworkChecker.isNetworkConnected(PIKATV_ActivityTvChannel.this)) {
            AdManager adManager = AdManager.getInstance();
            // The listener is stored on the singleton before the ad is requested, so the
            // AdManagerCallback can reach it when the ad closes. A later tap replaces it.
            adManager.adListener = new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(PIKATV_ActivityTvChannel.this, PIKATV_ActivityChannelList.class);
                    if (view.getId() == R.id.cvmovie) {
                        intent.putExtra("type", 1);
                    } else if (view.getId() == R.id.cvmusic) {
                        intent.putExtra("type", 2);
                    } else if (view.getId() == R.id.cvsports) {
                        intent.putExtra("type", 3);
                    } else {
                        // Any view id other than the three named cards maps to type 4.
                        intent.putExtra("type", 4);
                    }
                    startActivity(intent);
                }
            };
            AdController.getInstance().showAdWithCallback(PIKATV_ActivityTvChannel.this, new AdManager.AdManagerCallback(adManager));
        } else {
            NetworkChecker.showNoInternetDialog(PIKATV_ActivityTvChannel.this);
        }
    }
}
