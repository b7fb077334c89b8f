/*
 * Plays one media source full screen through an AndExoPlayerView, using the "url" intent extra.
 * The text after the last dot decides how the MediaItem is built, and the view's player is
 * prepared at once with play-when-ready set.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.potyvideo.library.AndExoPlayerView;

import java.util.Collections;
import java.util.HashMap;

public class PIKATV_ActivityLocalVideoPlayer  extends AppCompatActivity {


    public AndExoPlayerView playerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.videoplayer);
        // The launching intent must carry "url", because lastIndexOf below needs a non-null
        // string.
        String my_url = getIntent().getStringExtra("url");
        playerView = findViewById(R.id.andExoPlayerView);

        // The same map goes to every branch, and the builder branches pass it as DRM license
        // request headers.
        HashMap<String, String> headers =  new HashMap<>();
        headers.put("foo", "bar");

        // The media item is chosen by the text after the last dot of the source
        String extension = "unknown";
        // Everything after the last dot counts as the extension. A source with no dot uses
        // "unknown".
        int dot = my_url.lastIndexOf(".");
        if (dot != -1) {
            extension = my_url.substring(dot + 1, my_url.length());
        }
        String type = extension.toLowerCase();
        MediaItem mediaItem;
        if ("mp4".equals(type)) {
            mediaItem = playerView.buildMediaItem(my_url, headers);
        } else if ("m3u8".equals(type)) {
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(my_url);
            // The HLS MIME type is set explicitly on the builder.
            builder.mimeType = "application/x-mpegURL";
            builder.setDrmLicenseRequestHeaders(headers);
            mediaItem = builder.build();
        } else if ("mp3".equals(type)) {
            mediaItem = playerView.buildMediaItem(my_url, headers);
        } else {
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(my_url);
            builder.setDrmLicenseRequestHeaders(headers);
            mediaItem = builder.build();
        }
        // The player is bound to the view, and playback starts once the player is ready. The media
        // item must be set before prepare is called.
        playerView.getPlayerView().setPlayer(playerView.player);
        playerView.player.setPlayWhenReady(true);
        SimpleExoPlayer player = playerView.player;
        player.verifyApplicationThread();
        player.player.setMediaItems(Collections.singletonList(mediaItem));
        playerView.player.prepare();

    }


}
