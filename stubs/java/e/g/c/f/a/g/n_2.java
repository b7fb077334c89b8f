// Stand-in for the YouTube Android Player API's internal PlayerStateChangeListener wrapper (obfuscated name).
package e.g.c.f.a.g;

import com.google.android.youtube.player.YouTubePlayer;

public final class n_2 {

    public n_2(p player, YouTubePlayer.PlayerStateChangeListener listener) {
    }
}
