/*
 * Opens the full trailer list of one MovieHomeAdapter row: a click runs the ad flow, and when that
 * flow ends, the episode-list screen starts with the row's name as its title.
 */
package app.movies.adapter;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

/**
 * View-more handler for a trailer row that opens the full list once the ad closes.
 */
public class MovieHomeMoreListener implements View.OnClickListener {
	public final int position;
	public final MovieHomeAdapter adapter;

	public MovieHomeMoreListener(MovieHomeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		AdManager.getInstance().showAd(adapter.activity, () -> {
			// Set before startActivity so the list screen finds the trailers in place; the row is
			// read when the ad closes, so it is whatever the adapter holds at that position then.
			Constant.getInstance().modelMovies = adapter.movies.get(position).getTrailers();
			adapter.activity.startActivity(new Intent(adapter.activity, PIKATV_ActivityWebseriesVideoList.class).putExtra("title", adapter.movies.get(position).getName()));
		});
	}
}
