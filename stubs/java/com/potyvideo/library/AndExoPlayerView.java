// Stand-in for AndExoPlayerView (potyvideo, wraps ExoPlayer): a view holding a player stand-in and the
// player view it is shown in; nothing plays.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {
    public final SimpleExoPlayer player = new SimpleExoPlayer();
    private final PlayerView playerView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView);
    }

    /** Builds the media item for a source with its request headers. */
    public MediaItem buildMediaItem(String source, HashMap<String, String> headers) {
        return new MediaItem.Builder().setUri(source).setDrmLicenseRequestHeaders(headers).build();
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /** ExoPlayer's PlayerView: holds the player it shows. */
    public static class PlayerView extends FrameLayout {
        public SimpleExoPlayer player;

        public PlayerView(Context context) {
            super(context);
        }

        public void setPlayer(SimpleExoPlayer player) {
            this.player = player;
        }
    }
}
