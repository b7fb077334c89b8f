// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.m0): the ad-loader builder. It keeps the
// AdListener set through B3 and b() builds a loader that reports no fill to it; the loaded listener (R2) and the
// options (K2) are not kept, since no ad ever loads.
package e.g.c.d.a.z.a;

import android.os.RemoteException;

import app.parcel.descriptor.e90;
import app.parcel.descriptor.qx;

public class m0 {
    private z3 adListener;

    /** forNativeAd. */
    public void R2(e90 listener) throws RemoteException {
    }

    /** withNativeAdOptions. */
    public void K2(qx options) throws RemoteException {
    }

    /** withAdListener. */
    public void B3(z3 listener) throws RemoteException {
        adListener = listener;
    }

    /** build. */
    public h3 b() throws RemoteException {
        return new h3(adListener);
    }
}
