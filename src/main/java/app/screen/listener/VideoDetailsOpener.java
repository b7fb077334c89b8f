package app.screen.listener;

import android.content.Intent;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoDetails;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList.VideoListAdapter;

/**
 * Opens the details screen once the interstitial closes, for the item position captured at
 * creation.
 */
public class VideoDetailsOpener implements AdManager.AdListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoDetailsOpener(final VideoListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // position is read only when the ad closes, so videoList must still hold that index then.
        final Intent intent = new Intent(this.adapter.activity, PIKATV_ActivityVideoDetails.class)
                .putExtra("title", this.adapter.activity.videoList.get(position).getName())
                .putExtra("description", this.adapter.activity.videoList.get(position).getDescription())
                .putExtra("videoid", this.adapter.activity.videoList.get(position).getVideo())
                .putExtra("imghori", this.adapter.activity.videoList.get(position).getlandscape_image())
                .putExtra("img", this.adapter.activity.videoList.get(position).getlandscape_image());
        this.adapter.activity.startActivity(intent);
    }
}
