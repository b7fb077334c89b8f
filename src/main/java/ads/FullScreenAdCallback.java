/*
 * Full-screen callback that loadBackInterstitial attaches to the back interstitial it shows. It
 * shares closeListener with the controller: dismissal hides the loading dialog, then calls and
 * clears the listener, so a later dismissal finds null. A show failure goes to showUnityAd, which
 * resumes the caller itself when no Unity ad is ready.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks for the back interstitial: onAdDismissedFullScreenContent() resumes the waiting caller
 * once, and onAdFailedToShowFullScreenContent() hands off to the Unity fallback.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdController controller;
    public final Activity activity;

    public FullScreenAdCallback(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }


    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdSettings.dismissLoadingDialog();
        if (controller.closeListener != null) {
            controller.closeListener.onAdClosed();
            controller.closeListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        controller.showUnityAd(activity);
    }
}
