/*
 * Ad-closed callback that opens the video details screen for one movie of the adapter's activity,
 * passing its name, description, video id and landscape image as extras.
 */
package app.screen.listener;

import android.content.Intent;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoDetails;
import app.video.player.main.adapter.VideoListAdapter;

public class VideoDetailsOpener implements AdManager.AdListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoDetailsOpener(final VideoListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // position is read only when the ad closes, so movieList must still hold that index then.
        final Intent intent = new Intent(this.adapter.activity, PIKATV_ActivityVideoDetails.class)
                .putExtra("title", this.adapter.activity.movieList.get(position).getName())
                .putExtra("description", this.adapter.activity.movieList.get(position).getDescription())
                .putExtra("videoid", this.adapter.activity.movieList.get(position).getVideo())
                .putExtra("imghori", this.adapter.activity.movieList.get(position).getlandscape_image())
                .putExtra("img", this.adapter.activity.movieList.get(position).getlandscape_image());
        // The details screen is started from the same activity whose movieList supplied the
        // extras.
        this.adapter.activity.startActivity(intent);
    }
}
