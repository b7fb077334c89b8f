// Stand-in for the YouTube Android Player API's YouTubePlayerView: initialize succeeds locally and hands
// the listener a player that only holds the video it is asked to cue; nothing plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g.c.f.a.g.p;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final b j = new b();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does the initialize (an internal whose name is obfuscated in the real library too); keeps the player it
     * made so it can be read back. */
    public static final class b {
        public p player;

        public void b(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener) {
            player = new p();
            listener.onInitializationSuccess(view, player, false);
        }
    }
}
