// Stand-in for Google Mobile Ads AdLoader: loadAd(AdRequest) hands the request to the built loader, which
// reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import e.g.c.d.a.z.a.h3;
import e.g.c.d.a.z.a.h4;

public class AdLoader {
    private final h3 loader;

    public AdLoader(Context context, h3 loader, h4 converter) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.a(request);
    }
}
