// Stand-in for ExoPlayer's SimpleExoPlayer: holds the media items, play-when-ready and prepare state it was
// given; nothing plays.
package com.google.android.exoplayer2;

import java.util.List;

public class SimpleExoPlayer {
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public boolean playWhenReady;
    public boolean prepared;

    /** The stand-in has no playback thread to check against. */
    public void verifyApplicationThread() {
    }

    public void prepare() {
        prepared = true;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** ExoPlayerImpl: holds the media items set. */
    public static final class ExoPlayerImpl {
        public List<MediaItem> mediaItems;

        public void setMediaItems(List<MediaItem> items) {
            mediaItems = items;
        }
    }
}
