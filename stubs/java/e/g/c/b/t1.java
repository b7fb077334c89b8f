// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated name): holds the media items, play-when-ready and
// prepare state it was given; nothing plays.
package e.g.c.b;

import java.util.List;

public class t1 {
    public final ExoPlayerImpl d = new ExoPlayerImpl();
    public boolean playWhenReady;
    public boolean prepared;

    /** verifyApplicationThread: the stand-in has no playback thread to check against. */
    public void b0() {
    }

    /** prepare() */
    public void d() {
        prepared = true;
    }

    /** setPlayWhenReady(boolean) */
    public void s(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** ExoPlayerImpl: holds the media items set. */
    public static final class ExoPlayerImpl {
        public List<y0> mediaItems;

        /** setMediaItems(List) */
        public void b(List<y0> items) {
            mediaItems = items;
        }
    }
}
