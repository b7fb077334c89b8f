// Stand-in for the YouTube Android Player API's YouTubePlayer and its nested listener types (obfuscated names).
package e.g.c.f.a;

public interface d_2 {
    /** OnInitializedListener. */
    interface b_2 {
        void a(e_2 provider, d_2 player, boolean wasRestored);

        void b(e_2 provider, e.g.c.f.a.c_2 result);
    }

    /** Provider. */
    interface e_2 {
    }

    /** PlayerStateChangeListener (no callbacks are made). */
    interface d_3 {
    }

    /** PlaybackEventListener (no callbacks are made). */
    interface c_2 {
    }
}
