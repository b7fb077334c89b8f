/*
 * Info callback that, on every MediaPlayer info event, puts the player into the caller's array,
 * loops it, fades the thumbnail out over 200 ms and hides the progress bar.
 */
package app.screen.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class PlaybackInfoListener implements MediaPlayer.OnInfoListener {
    public final PIKATV_ActivityVideoPlayer player;
    public final MediaPlayer[] players;

    public PlaybackInfoListener(PIKATV_ActivityVideoPlayer player, MediaPlayer[] players) {
        this.player = player;
        this.players = players;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Slot 0 is overwritten each time, so the array's holder sees the latest player.
        this.players[0] = mp;
        mp.setLooping(true);
        this.player.thumbView.animate().alpha(0f).setDuration(200).start();
        try {
            this.player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false tells MediaPlayer that the event was not handled.
        return false;
    }
}
