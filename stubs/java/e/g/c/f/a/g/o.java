// Stand-in for the YouTube Android Player API's internal PlaybackEventListener wrapper (obfuscated name).
package e.g.c.f.a.g;

import com.google.android.youtube.player.YouTubePlayer;

public final class o {

    public o(p player, YouTubePlayer.PlaybackEventListener listener) {
    }
}
