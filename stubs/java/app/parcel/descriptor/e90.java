// Stand-in for a Google Mobile Ads internal (obfuscated, in this package): wraps the OnNativeAdLoadedListener
// for the loader builder; never called, as no native ad loads.
package app.parcel.descriptor;

import e.g.c.d.a.c0.b_2;

public class e90 {

    public e90(b_2.c_2 listener) {
    }
}
