/*
 * Shows each web series as a card with its name and its first episode's landscape image, reusing
 * MovieAdapter's holder with the trailer card layout. A card tap goes to an EpisodeClickListener
 * built from this adapter and the row position.
 */
package app.movies.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.video.player.screen.adapter.MovieAdapter;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Webseries;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.List;

/**
 * Grid of web series cards; a tap hands the series' episodes and name to the listener through
 * EpisodeClickListener.
 */
public class WebseriesAdapter extends RecyclerView.Adapter {
	public Activity activity;
	public WebseriesClickListener listener;
	public List<Webseries> webseries;

	public WebseriesAdapter(Activity activity, WebseriesClickListener listener, List<Webseries> webseries) {
		this.activity = activity;
		this.listener = listener;
		this.webseries = webseries;
	}

	@Override
	public int getItemCount() {
		return webseries.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trailerandshortmovielistitem, viewGroup, false);
		// Binding uses the holder's titleText, thumbImage and cardView, so this layout has to
		// provide the views behind them.
		return new MovieAdapter.MovieViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) viewHolder;
		Webseries series = webseries.get(i);
		holder.titleText.setText(series.getName());
		// A series has no image of its own; the card shows its first episode's.
		List<ModelMovie> episodes = series.getEpisode();
		// A null or empty episode list skips the image load for this card.
		if (episodes != null && !episodes.isEmpty()) {
			Glide.with(activity).load(episodes.get(0).getlandscape_image()).into(holder.thumbImage);
		}
		// The position is fixed when the card is bound, so the listener points at the entry that
		// was at i at that moment.
		holder.cardView.setOnClickListener(new EpisodeClickListener(this, i));
	}

	/**
	 * Implemented by the grid's owner, which receives the chosen series' episodes and its name to
	 * use as the title.
	 */
	public interface WebseriesClickListener {
		void onWebseriesClick(List<ModelMovie> episodes, String title);
	}
}
