/*
 * Click handler that forwards a tap to the video player activity's onBackPressed, so the button
 * acts like the system back key.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class BackPressListener implements View.OnClickListener {

    public final PIKATV_ActivityVideoPlayer player;

    public BackPressListener(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.onBackPressed();
    }
}
