// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.h3): the built ad loader (also the type the
// code's fallback builds). a(AdRequest) reports no fill to the AdListener, asynchronously on the main looper.
package e.g.c.d.a.z.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class h3 {
    private final z3 adListener;

    /** The fallback loader: no listener to report to. */
    public h3(i3 delegate) {
        this((z3) null);
    }

    h3(z3 adListener) {
        this.adListener = adListener;
    }

    /** loadAd. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }
}
