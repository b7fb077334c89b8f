// Stand-in for Google Mobile Ads VideoOptions (obfuscated e.g.c.d.a.s) and its Builder s.a.
package e.g.c.d.a;

public class s {

    public s(a builder) {
    }

    public static class a {
    }
}
