/*
 * Plays one YouTube video full screen. onCreate removes the title bar, sets the fullscreen flag
 * and hands Constant's youtubeApiKey to the player view, with this activity as the initialization
 * listener. On success it passes the "id" intent extra to the player unless the player was
 * restored. It then registers a state-change listener and a playback-event listener, neither
 * overriding any method. Each call goes through the player cast to p and its b field, and a
 * RemoteException is rethrown inside l_2. On failure a long toast is shown.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import e.g.c.f.a.g.l_2;
import e.g.c.f.a.g.n_2;
import e.g.c.f.a.g.o;
import e.g.c.f.a.g.p;

import java.util.Objects;

public class PIKATV_BasicPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // With no player, nothing is registered and the method just returns.
        if (youTubePlayer == null) {
            return;
        }
        // The video is requested at offset 0 only when the player was not restored. A restored
        // player keeps its video, so none is requested here.
        if (!wasRestored) {
            String videoId = getIntent().getStringExtra("id");
            // The cast expects the provider's player to be a p; any other type throws
            // ClassCastException.
            p playerImpl = (p) youTubePlayer;
            try {
                playerImpl.b.r3(videoId, 0);
            } catch (RemoteException e) {
                // RemoteException is checked and this override declares no throws, so it can only
                // leave the method wrapped in an unchecked exception.
                throw new l_2(e);
            }
        }
        YouTubePlayer.PlayerStateChangeListener stateListener = new YouTubePlayer.PlayerStateChangeListener() {
        };
        p playerImpl = (p) youTubePlayer;
        try {
            // The same cast player is reused for this call and the one below.
            playerImpl.b.D2(new n_2(playerImpl, stateListener));
        } catch (RemoteException e) {
            throw new l_2(e);
        }
        YouTubePlayer.PlaybackEventListener playbackListener = new YouTubePlayer.PlaybackEventListener() {
        };
        try {
            playerImpl.b.g4(new o(playerImpl, playbackListener));
        } catch (RemoteException e) {
            throw new l_2(e);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initResult) {
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
        // Android throws.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_basic_player);
        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        String developerKey = Constant.youtubeApiKey;
        // Fails fast with NullPointerException if the layout has no view with this id.
        Objects.requireNonNull(playerView);
        e.g.c.e.a.b(developerKey, "Developer key cannot be null or empty");
        playerView.j.b(playerView, developerKey, this);
    }
}
