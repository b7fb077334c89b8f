/*
 * On tap, shows an ad and, once it closes, starts the local video player with the tapped video's
 * path in the url extra.
 */
package app.movies.adapter;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalVideoPlayer;

public class LocalVideoClickListener implements View.OnClickListener {
	public final int position;
	public final LocalVideoAdapter adapter;

	public LocalVideoClickListener(LocalVideoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		AdManager.getInstance().showAd(adapter.activity, new AdManager.AdListener() {
			@Override
			public void onAdClosed() {
				Intent intent = new Intent(adapter.activity, PIKATV_ActivityLocalVideoPlayer.class);
				// The path is read by index when the ad closes, so it reflects the list as it is
				// then.
				intent.putExtra("url", adapter.videos.get(position).getPath());
				adapter.activity.startActivity(intent);
			}
		});
	}
}
