/*
 * Load callback for the back unit retry that loadInterstitial makes after its primary unit fails.
 * A failed retry goes on to showUnityAd. A loaded ad is shown at once and given a
 * ReloadAdCallback, which reaches the controller and activity through this object's fields.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdController controller;
    public final Activity activity;

    public InterstitialLoadCallback(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        controller.showUnityAd(this.activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdSettings.dismissLoadingDialog();
        interstitialAd.show(this.activity);
        interstitialAd.setFullScreenContentCallback(new ReloadAdCallback(this));
    }
}
