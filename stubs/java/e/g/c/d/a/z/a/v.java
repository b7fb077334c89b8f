// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.v): the client registry singleton f whose b
// is the client factory.
package e.g.c.d.a.z.a;

public class v {
    public static final v f = new v();

    public final t b = new t();
}
