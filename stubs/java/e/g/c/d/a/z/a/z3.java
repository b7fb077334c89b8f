// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.z3): wraps the AdListener a.
package e.g.c.d.a.z.a;

import e.g.c.d.a.d_2;

public class z3 {
    public final d_2 a;

    public z3(d_2 listener) {
        a = listener;
    }
}
