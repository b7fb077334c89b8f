/*
 * Builds the movie home screen. Each named Movie row shows a titled horizontal strip of up to five
 * trailer cards; a Movie with no name fills its row with an ad instead. Unnamed rows at positions
 * 2 and 5 get a banner from CustomTabLauncher. Other unnamed rows get an image whose picture
 * alternates through a flag on that shared singleton, which ShortFilmAdapter also flips. View more
 * on a titled row hands this adapter and the position to MovieHomeMoreListener.
 */
package app.movies.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CustomTabLauncher;

import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

public class MovieHomeAdapter extends RecyclerView.Adapter {
	public ArrayList<Movie> movies;
	public Activity activity;

	public MovieHomeAdapter(Activity activity, ArrayList<Movie> moviearrayList) {
		this.activity = activity;
		//set data that here
		this.movies = moviearrayList;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return movies != null ? movies.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		MovieHomeAdapter.MovieHomeViewHolder movieViewHolder = (MovieHomeAdapter.MovieHomeViewHolder) viewHolder;

		// rows without a name are ad slots
		if (movies.get(i).getName() == null) {
			movieViewHolder.movieViewLayout.setVisibility(View.GONE);
			movieViewHolder.adLayout.setVisibility(View.VISIBLE);
			// Only positions 2 and 5 take the banner; an unnamed movie anywhere else, say position
			// 8, gets the image ad instead.
			if (i == 2 || i == 5) {
				CustomTabLauncher.getInstance().showBanner(activity, movieViewHolder.adLayout);
			} else {
				final ImageView imageView = new ImageView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER;
				imageView.setLayoutParams(params);
				// alternate between the two banner images
				if (CustomTabLauncher.getInstance().enabled) {
					// The flag flips on every image-ad bind in either home adapter. If it starts
					// true, this bind shows the first image and sets it false, and the next such
					// bind shows the second image.
					CustomTabLauncher.getInstance().enabled = false;
					imageView.setImageResource(R.drawable.qureka);
				} else {
					CustomTabLauncher.getInstance().enabled = true;
					imageView.setImageResource(R.drawable.qureka1);
				}

				// Clearing first keeps a recycled ad holder from stacking images.
				movieViewHolder.adLayout.removeAllViews();
				movieViewHolder.adLayout.addView(imageView);
				imageView.setOnClickListener(new Insapp_adlistener(this));
			}
		} else {
			movieViewHolder.movieViewLayout.setVisibility(View.VISIBLE);
			movieViewHolder.adLayout.setVisibility(View.GONE);
			movieViewHolder.titleText.setText(movies.get(i).getName());
			// Any exception in this block is dropped. The title is already set, and the steps
			// after the throwing one are skipped.
			try {
				// A fresh trailer adapter and horizontal layout manager are made on every bind
				// from the movie's trailers.
				TrailerAdapter trailerAdapter = new TrailerAdapter(activity, movies.get(i).getTrailers());
				movieViewHolder.moviesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
				movieViewHolder.moviesList.setAdapter(trailerAdapter);
				movieViewHolder.viewMoreIcon.setOnClickListener(new MovieHomeMoreListener(this, i));
			} catch (Exception e) {
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moviehomelistitem, null);
		return new MovieHomeAdapter.MovieHomeViewHolder(view);
	}

	public class MovieHomeViewHolder extends RecyclerView.ViewHolder {
		public ImageView viewMoreIcon;
		public RecyclerView moviesList;
		public TextView titleText;
		public LinearLayout movieViewLayout, adLayout;

		public MovieHomeViewHolder(View view) {
			super(view);

			moviesList = (RecyclerView) view.findViewById(R.id.rvMovie);
			titleText = (TextView) view.findViewById(R.id.tvtitle);
			viewMoreIcon = (ImageView) view.findViewById(R.id.tvviewmore);
			movieViewLayout = (LinearLayout) view.findViewById(R.id.Llmovieview);
			adLayout = (LinearLayout) view.findViewById(R.id.adview);
		}
	}
}
