// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.t): the client factory, only handed to n_2.
package e.g.c.d.a.z.a;

public class t {
}
