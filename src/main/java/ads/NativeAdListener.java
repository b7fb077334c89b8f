/*
 * Load listener that stores each delivered native ad in AdController's nativeAd field, not in
 * NativeAdLoader's, replacing any earlier one.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdController manager;

    public NativeAdListener(AdController manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.manager.nativeAd = nativeAd;
    }
}
