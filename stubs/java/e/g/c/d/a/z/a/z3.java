// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.z3): wraps the AdListener a.
package e.g.c.d.a.z.a;

import com.google.android.gms.ads.AdListener;

public class z3 {
    public final AdListener a;

    public z3(AdListener listener) {
        a = listener;
    }
}
