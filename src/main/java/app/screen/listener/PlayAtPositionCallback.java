/*
 * Ad callback that, once the ad is closed, opens the video player screen for one item of the
 * short-video list.
 */
package app.screen.listener;

import android.content.Intent;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityShortVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

import app.ads.AdManager;

public class PlayAtPositionCallback implements AdManager.AdListener {

    public final PIKATV_ActivityShortVideoList.ShortVideoAdapter owner;
    public final int position;

    public PlayAtPositionCallback(
        PIKATV_ActivityShortVideoList.ShortVideoAdapter owner,
        int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // The adapter's activity serves as the launching context for the player screen.
        Intent intent = new Intent(owner.activity, PIKATV_ActivityVideoPlayer.class);
        // The player screen receives the stored list index under the "position" extra.
        intent.putExtra("position", position);
        owner.activity.startActivity(intent);
    }
}
