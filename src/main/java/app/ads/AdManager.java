package app.ads;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ads.AdController;

/**
 * "Show an interstitial when one is due, then continue": the continuation is adListener, run
 * through AdController's ad flow when the ad closes (or at once when no ad is shown).
 */
public class AdManager {
    public static AdManager instance;
    /** Loader dialog of the game list screen. */
    public static AlertDialog loadingDialog;
    public AdListener adListener;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdListener listener) {
        adListener = listener;
        AdController.getInstance().showAdWithCallback(activity, new AdManagerCallback(this));
    }

    public interface AdListener {
        void onAdClosed();
    }

    /**
     * Hands the ad flow's close to the AdManager's current adListener.
     */
    public static class AdManagerCallback implements AdController.AdCloseListener {
        public final AdManager adManager;

        public AdManagerCallback(AdManager adManager) {
            this.adManager = adManager;
        }

        @Override
        public void onAdClosed() {
            adManager.adListener.onAdClosed();
        }
    }
}
