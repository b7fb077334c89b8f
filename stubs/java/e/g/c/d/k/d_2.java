// Stand-in for Play Services Tasks OnCompleteListener (obfuscated e.g.c.d.k.d_2).
package e.g.c.d.k;

public interface d_2 {
    void a(i_2 task);
}
