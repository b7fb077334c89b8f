// Stand-in for a Google Mobile Ads internal (obfuscated, in this package): wraps the OnNativeAdLoadedListener
// for the loader builder; never called, as no native ad loads.
package app.parcel.descriptor;

import com.google.android.gms.ads.nativead.NativeAd;

public class e90 {

    public e90(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
