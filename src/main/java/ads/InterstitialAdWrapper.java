/*
 * FullScreenContentCallback that links the back interstitial to AdController's pending close
 * listener, with a fallback when showing fails.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks for the back interstitial; onAdDismissedFullScreenContent() dismisses the loading
 * dialog and runs the pending back navigation.
 */
public class InterstitialAdWrapper extends FullScreenContentCallback {
    public final AdController.CallbackHolder wrapper;

    public InterstitialAdWrapper(AdController.CallbackHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdSettings.dismissLoadingDialog();
        // Runs the pending listener once and clears it, so the navigation does not repeat on
        // another dismissal.
        if (wrapper.adController.closeListener != null) {
            wrapper.adController.closeListener.onAdClosed();
            wrapper.adController.closeListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a show failure the listener is left in place and showUnityAd is tried with the
        // holder's activity.
        wrapper.adController.showUnityAd(wrapper.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
