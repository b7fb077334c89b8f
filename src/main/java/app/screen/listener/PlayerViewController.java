package app.screen.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import app.ads.AdManager;
import app.movies.main.ui.view.pager.OnPlayerItemChangeListener;

public class PlayerViewController implements OnPlayerItemChangeListener {

    public final PIKATV_ActivityVideoPlayer player;

    public PlayerViewController(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    /**
     * The feed's first page is laid out: after the ad flow, bind the player to it.
     */
    public void onInitComplete() {
        AdManager.getInstance().showAd(player, new PlayerResumeCallback(this));
    }

    /**
     * The feed settled on another page: it becomes the current one and starts as the first did.
     */
    public void onPageSelected(int position) {
        player.currentPosition = position;
        onInitComplete();
    }

    /**
     * Stops the video in one pager item and restores its thumbnail, hiding the play icon.
     */
    public void resetPlayerItem(boolean isDownload, int position) {
        // Child index 0 is used for a download, where the progress bar is also shown; otherwise
        // index 1.
        int showPlay;
        if (isDownload) {
            player.progressBar.setVisibility(View.VISIBLE);
            showPlay = 0;
        } else {
            showPlay = 1;
        }
        // Stop the video in the item at that child index and show its thumbnail again
        try {
            View itemView = player.recyclerView.getChildAt(showPlay);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            ImageView thumbView = itemView.findViewById(R.id.img_thumb);
            ImageView playView = itemView.findViewById(R.id.img_play);
            videoView.stopPlayback();
            thumbView.animate().alpha(1.0f).start();
            playView.animate().alpha(0.0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
