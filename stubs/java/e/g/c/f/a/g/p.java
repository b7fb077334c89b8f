// Stand-in for the YouTube Android Player API's internal player (obfuscated name): holds the video it was
// asked to cue; the listeners it is given are not kept, and nothing plays.
package e.g.c.f.a.g;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public final class p implements YouTubePlayer {
    public final EmbeddedPlayer b = new EmbeddedPlayer();

    public static final class EmbeddedPlayer {
        public String videoId;
        public int startMillis;

        public void r3(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
        }

        public void D2(n_2 listener) throws RemoteException {
        }

        public void g4(o listener) throws RemoteException {
        }
    }
}
