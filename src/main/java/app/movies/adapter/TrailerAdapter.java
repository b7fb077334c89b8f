/*
 * Binds up to five ModelMovie entries as horizontal cards, each with a Glide-loaded landscape
 * image, the movie name and a colour chosen by position. MovieHomeAdapter and ShortFilmAdapter
 * create a fresh instance for every row they bind. Each card tap passes this adapter and the card
 * position to TrailerClickListener.
 */
package app.movies.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.List;

public class TrailerAdapter extends RecyclerView.Adapter {
	/**
	 * Kept by reference from the constructor; getItemCount reads its size, so it must be non-null
	 * for the strip to bind.
	 */
	public List<ModelMovie> movies;
	public Activity activity;

	public TrailerAdapter(Activity activity, List<ModelMovie> views) {
		this.activity = activity;
		//set data that here
		this.movies = views;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

		TrailerAdapter.TrailerViewHolder movieViewHolder = (TrailerAdapter.TrailerViewHolder) viewHolder;

		// Cards are made visible on every bind so a recycled holder always shows.
		movieViewHolder.cardView.setVisibility(View.VISIBLE);

		// Glide.with(activity) ties the load to the activity's lifecycle. Loading into the view
		// cancels any earlier load on it, so a recycled card does not end up with another movie's
		// image.
		Glide.with(activity).load(movies.get(i).getlandscape_image()).into(movieViewHolder.thumbImage);

		movieViewHolder.titleText.setText(movies.get(i).getName());
		// A new listener on each bind carries the current position.
		movieViewHolder.cardView.setOnClickListener(new TrailerClickListener(this, i));
		// Card colour cycles through ten values by position, so position 13 gets the same colour
		// as position 3. With at most five cards, only the first five values are reached.
		int i_home_row = i % 10;
		if (i_home_row == 0) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
		} else if (i_home_row == 1) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
		} else if (i_home_row == 2) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
		} else if (i_home_row == 3) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
		} else if (i_home_row == 4) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
		} else if (i_home_row == 5) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
		} else if (i_home_row == 6) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
		} else if (i_home_row == 7) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
		} else if (i_home_row == 8) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
		} else if (i_home_row == 9) {
			movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
		}

	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trailerandshortmovielistitem, null);
		return new TrailerViewHolder(view);
	}

	@Override
	public int getItemCount() {
		// At most five cards: a row shows its first five entries, and view more opens the rest.
		return Math.min(5, movies.size());
	}

	public class TrailerViewHolder extends RecyclerView.ViewHolder {
		public ImageView thumbImage;

		public TextView titleText;

		public CardView cardView;


		/**
		 * Looks up the image, title and card once per holder so later binds reuse them.
		 */
		public TrailerViewHolder(View convertView) {
			super(convertView);
			thumbImage = (ImageView) convertView.findViewById(R.id.thumbimage);
			titleText = (TextView) convertView.findViewById(R.id.tvmovietitle);
			cardView = (CardView) convertView.findViewById(R.id.card_view);
		}
	}
}
