// Stand-in for AndExoPlayerView (potyvideo, wraps ExoPlayer): a view holding a player stand-in and the
// player view it is shown in; nothing plays.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g.c.b.t1;
import e.g.c.b.y0;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {
    public final t1 B = new t1();
    private final PlayerView playerView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView);
    }

    /** Builds the media item for a source with its request headers. */
    public y0 b(String source, HashMap<String, String> headers) {
        return new y0.c_2().d(source).b(headers).a();
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /** ExoPlayer's PlayerView: holds the player it shows. */
    public static class PlayerView extends FrameLayout {
        public t1 player;

        public PlayerView(Context context) {
            super(context);
        }

        public void setPlayer(t1 player) {
            this.player = player;
        }
    }
}
