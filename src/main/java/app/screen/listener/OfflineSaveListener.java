/*
 * Click handler that starts a download of the player's current video in mode 1, like the share
 * listeners, but with an empty package and label.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class OfflineSaveListener implements View.OnClickListener {
    public final PIKATV_ActivityVideoPlayer player;

    public OfflineSaveListener(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.startDownload(
            this.player.videoList.get(this.player.currentPosition).videourl,
            1,
            "",
            ""
        );
    }
}
