/*
 * Prepared callback that hides the player's loading progress bar once the MediaPlayer is ready;
 * any exception while doing so is printed and ignored.
 */
package app.screen.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PIKATV_ActivityVideoPlayer player;

    public PlaybackPreparedListener(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
