/*
 * Opens the local video list for a folder once the ad closes, passing the folder's path and name
 * as the path and name extras.
 */
package app.movies.adapter;

import android.content.Intent;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalVideoList;

public class FolderVideoOpener implements AdManager.AdListener {
	public final FolderClickListener listener;

	public FolderVideoOpener(FolderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdClosed() {
		Intent intent = new Intent(listener.adapter.activity, PIKATV_ActivityLocalVideoList.class);
		// The folder is read by index when the ad closes, not when the row was tapped, so it
		// reflects the list as it is at that moment.
		intent.putExtra("path", listener.adapter.folders.get(listener.position).getPath());
		intent.putExtra("name", listener.adapter.folders.get(listener.position).getName());
		listener.adapter.activity.startActivity(intent);
	}

}
