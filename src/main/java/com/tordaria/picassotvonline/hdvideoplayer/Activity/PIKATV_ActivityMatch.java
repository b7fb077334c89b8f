/*
 * Match screen with a banner and three cards. Clicking a card while online sets a close listener
 * on the shared AdManager and shows an ad through AdController. Once the ad closes, it opens a URL
 * returned by a native method (live score, schedule or series) through CustomTabLauncher. When
 * offline, only the no-internet dialog appears.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdController;
import ads.BannerAdHelper;

import app.ads.AdManager;
import app.ads.CustomTabLauncher;

import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityMatch extends BannerAdHelper {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket);
        LinearLayout Llnative=(LinearLayout)findViewById(R.id.Llnative);
        CustomTabLauncher.getInstance().showBanner(PIKATV_ActivityMatch.this,Llnative);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    static {
        // Runs when the class is initialised, so native-lib is loaded before any native method
        // below can be called.
        System.loadLibrary("native-lib");
    }

    public native String livescore();

    public native String Series();

    public native String schedule();

    /**
     * Bound to the card views from the layout. The listener replaces any earlier one on the
     * AdManager singleton, so only the last click's target opens.
     */
    public void onclick(final View view) {

        if (NetworkChecker.isNetworkConnected(PIKATV_ActivityMatch.this)) {
            AdManager adManager = AdManager.getInstance();
            adManager.adListener = new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    // The URL is fetched from native code only after the ad closes. Any id other
                    // than these three cards does nothing.
                    if (view.getId() == R.id.cvscore) {
                        CustomTabLauncher.getInstance().openUrl(PIKATV_ActivityMatch.this, PIKATV_ActivityMatch.this.livescore());

                    } else if (view.getId() == R.id.cvschedule) {
                        CustomTabLauncher.getInstance().openUrl(PIKATV_ActivityMatch.this, PIKATV_ActivityMatch.this.schedule());


                    } else if (view.getId() == R.id.cvSeries) {
                        CustomTabLauncher.getInstance().openUrl(PIKATV_ActivityMatch.this, PIKATV_ActivityMatch.this.Series());

                    }
                }
            };
            AdController.getInstance().showAdWithCallback(this, new AdManager.AdManagerCallback(adManager));

        } else {
            NetworkChecker.showNoInternetDialog(PIKATV_ActivityMatch.this);

        }


    }

}
