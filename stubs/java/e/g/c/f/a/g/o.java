// Stand-in for the YouTube Android Player API's internal PlaybackEventListener wrapper (obfuscated name).
package e.g.c.f.a.g;

import e.g.c.f.a.d_2;

public final class o {

    public o(p player, d_2.c_2 listener) {
    }
}
