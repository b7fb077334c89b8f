// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.i3): the fallback loader's delegate.
package e.g.c.d.a.z.a;

public class i3 {
}
