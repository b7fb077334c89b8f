// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated e.g.c.d.a.l_2); never called, as no
// full-screen ad is ever shown.
package e.g.c.d.a;

public abstract class l_2 {
    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a error) {
    }

    /** onAdShowedFullScreenContent. */
    public void c() {
    }
}
