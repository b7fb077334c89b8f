// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.n_2): creates the ad-loader builder (m0)
// for one ad unit, as AdLoader.Builder(context, adUnitId) does.
package e.g.c.d.a.z.a;

import android.content.Context;

import app.parcel.descriptor.g60;

public class n_2 {

    public n_2(t factory, Context context, String adUnitId, g60 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new m0();
    }
}
