package com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.potyvideo.library.AndExoPlayerView;

import e.g.c.b.t1;
import e.g.c.b.y0;

import java.util.Collections;
import java.util.HashMap;

/**
 * Full-screen player for the source passed in the "url" extra.
 */
public class PIKATV_ActivityLocalVideoPlayer  extends AppCompatActivity {


    public AndExoPlayerView playerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.videoplayer);
        String my_url = getIntent().getStringExtra("url");
        playerView = findViewById(R.id.andExoPlayerView);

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
        y0 mediaItem;
        if ("mp4".equals(type)) {
            mediaItem = playerView.b(my_url, headers);
        } else if ("m3u8".equals(type)) {
            y0.c_2 builder = new y0.c_2();
            builder.d(my_url);
            // Only m3u8 sources get an explicit HLS MIME type. The default branch sets none.
            builder.c = "application/x-mpegURL";
            builder.b(headers);
            mediaItem = builder.a();
        } else if ("mp3".equals(type)) {
            mediaItem = playerView.b(my_url, headers);
        } else {
            y0.c_2 builder = new y0.c_2();
            builder.d(my_url);
            builder.b(headers);
            mediaItem = builder.a();
        }
        playerView.getPlayerView().setPlayer(playerView.B);
        playerView.B.s(true);
        t1 player = playerView.B;
        player.b0();
        // The media item is set only after the player is attached to the view and told to start
        // when ready.
        player.d.b(Collections.singletonList(mediaItem));
        playerView.B.d();

    }


}
