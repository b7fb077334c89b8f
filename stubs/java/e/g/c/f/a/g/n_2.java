// Stand-in for the YouTube Android Player API's internal PlayerStateChangeListener wrapper (obfuscated name).
package e.g.c.f.a.g;

import e.g.c.f.a.d_2;

public final class n_2 {

    public n_2(p player, d_2.d_3 listener) {
    }
}
