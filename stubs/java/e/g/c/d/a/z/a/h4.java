// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.h4): the request converter singleton a.
package e.g.c.d.a.z.a;

public class h4 {
    public static final h4 a = new h4();
}
