// Stand-in for the YouTube Android Player API's YouTubePlayer and its nested listener types.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface Provider {
    }

    /** No callbacks are made. */
    interface PlayerStateChangeListener {
    }

    /** No callbacks are made. */
    interface PlaybackEventListener {
    }
}
