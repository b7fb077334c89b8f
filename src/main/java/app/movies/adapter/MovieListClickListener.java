/*
 * Handles view more on a short film row. After an ad, it stores the row's short films in the
 * Constant singleton and starts the webseries video list with the row name as the title extra.
 */
package app.movies.adapter;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

public class MovieListClickListener implements View.OnClickListener {
	public final int position;
	public final ShortFilmAdapter adapter;

	public MovieListClickListener(ShortFilmAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {

		AdManager.getInstance().showAd(adapter.activity, () -> {
			// The list goes through the shared Constant field rather than the intent, and it is
			// set before the activity starts.
			Constant.getInstance().modelMovies = adapter.movies.get(position).getShort_films();
			adapter.activity.startActivity(new Intent(adapter.activity, PIKATV_ActivityWebseriesVideoList.class).putExtra("title", adapter.movies.get(position).getName()));
		});
	}
}
