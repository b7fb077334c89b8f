/*
 * Exit click handler for the game board: it destroys the web view, closes the exit dialog, and
 * finishes the activity, after an interstitial when interstitials are enabled.
 */
package app.screen.listener;

import android.view.View;

import ads.AdSettings;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityGameBoard;

public class GameBoardExitListener implements View.OnClickListener {
    public final PIKATV_ActivityGameBoard activity;

    public GameBoardExitListener(final PIKATV_ActivityGameBoard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.webView.destroy();
        this.activity.exitDialog.dismiss();
        if (AdSettings.getInstance().interstitialEnabled) {
            // With interstitials on, finishing waits for the ad's close callback; the return keeps
            // finish() below from running at once.
            AdManager.getInstance().showAd(this.activity, new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    GameBoardExitListener.this.activity.finish();
                }
            });
            return;
        }
        this.activity.finish();
    }
}
