/*
 * Click handler that toggles playback of the player's VideoView, fading the given thumbnail in
 * when it pauses and out when it resumes.
 */
package app.screen.listener;

import android.view.View;
import android.widget.ImageView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class PlayPauseListener implements View.OnClickListener {

    public final PIKATV_ActivityVideoPlayer player;
    public final ImageView thumb;

    public PlayPauseListener(PIKATV_ActivityVideoPlayer player, ImageView thumb) {
        this.player = player;
        this.thumb = thumb;
    }

    @Override
    public void onClick(View view) {
        // The branch depends only on the current isPlaying state, so each tap flips between the
        // two.
        if (this.player.videoView.isPlaying()) {
            thumb.animate().alpha(1f).start();
            this.player.videoView.pause();
        } else {
            thumb.animate().alpha(0f).start();
            this.player.videoView.start();
        }
    }
}
