// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (obfuscated e.g.c.d.a.a0.b_2): a(m_2) is
// onAdFailedToLoad, b(Object) is onAdLoaded (never called here).
package e.g.c.d.a.a0;

import e.g.c.d.a.m_2;

public abstract class b_2 {
    public void a(m_2 error) {
    }

    public void b(Object ad) {
    }
}
