package app.movies.adapter;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoDetails;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

/**
 * Trailer card tap: opens the card's details once the ad closes. The row's list goes along in
 * Constant.modelMovies for the related strip.
 */
public class TrailerClickListener implements View.OnClickListener {
	public final int position;
	public final TrailerAdapter adapter;

	public TrailerClickListener(TrailerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		AdManager.getInstance().showAd(adapter.activity, () -> {
			Constant.getInstance().modelMovies = adapter.movies;
			ModelMovie movie = adapter.movies.get(position);
			// Same extras as the details screen's own related pick.
			adapter.activity.startActivity(new Intent(adapter.activity, PIKATV_ActivityVideoDetails.class)
					.putExtra("title", movie.getName())
					.putExtra("description", movie.getDescription())
					.putExtra("videoid", movie.getVideo())
					.putExtra("imghori", movie.getImage())
					.putExtra("img", movie.getlandscape_image()));
		});
	}
}
