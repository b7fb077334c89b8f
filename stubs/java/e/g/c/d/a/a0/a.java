// Stand-in for Google Mobile Ads InterstitialAd (obfuscated e.g.c.d.a.a0.a): b(..) is load(..), which reports no
// fill to the load callback asynchronously on the main looper; no InterstitialAd is ever made.
package e.g.c.d.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import e.g.c.d.a.l_2;
import e.g.c.d.a.m_2;

public abstract class a {

    public static void b(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(m_2.noFill());
            }
        });
    }

    /** setFullScreenContentCallback. */
    public abstract void c(l_2 callback);

    /** show. */
    public abstract void e(Activity activity);
}
