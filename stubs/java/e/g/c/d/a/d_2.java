// Stand-in for Google Mobile Ads AdListener (obfuscated e.g.c.d.a.d_2): c(m_2) is onAdFailedToLoad, the only
// callback the stand-in loaders call.
package e.g.c.d.a;

public abstract class d_2 {
    public void b() {
    }

    public void c(m_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void w0() {
    }
}
