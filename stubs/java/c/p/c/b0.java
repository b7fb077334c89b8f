// Stand-in for AndroidX FragmentManager (obfuscated name): only a handle; the pager adapter
// creates the fragments' views itself.
package c.p.c;

public class b0 {
}
