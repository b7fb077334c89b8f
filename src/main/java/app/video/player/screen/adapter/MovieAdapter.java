/*
 * Binds each ModelMovie in movies to a card inflated from trailerandshortmovielistitem, with the
 * title from getName and the landscape image loaded by Glide. A tap on the card passes the bound
 * position to listener. listener is read when the click happens, not when the row is bound, so a
 * listener assigned after construction is the one called, as VideoListAdapter does.
 */
package app.video.player.screen.adapter;

import android.app.Activity;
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

/**
 * Related strip of the details screen (and, through VideoListAdapter, the episode grid); a tap
 * reports the position to the listener.
 */
public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Context for the Glide loads; Glide.with(activity) ties each image request to this activity's
     * lifecycle.
     */
    public Activity activity;
    public MovieClickListener listener;
    /**
     * Kept by reference and read on every count and bind, so changes to the list show only after a
     * notify call on this adapter.
     */
    public List<ModelMovie> movies;

    public MovieAdapter(Activity activity, MovieClickListener listener, List<ModelMovie> movies) {
        this.activity = activity;
        this.listener = listener;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no header or extra rows.
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trailerandshortmovielistitem, viewGroup, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        holder.titleText.setText(movies.get(i).getName());
        Glide.with(activity).load(movies.get(i).getlandscape_image()).into(holder.thumbImage);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position captured at bind time, and the listener treats it as an index
                // into movies.
                listener.onItemClick(i);
            }
        });
    }

    public interface MovieClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the three views once per inflated row so that rebinding does not search the layout
     * again.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView titleText;
        public CardView cardView;

        public MovieViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.thumbimage);
            titleText = view.findViewById(R.id.tvmovietitle);
            cardView = view.findViewById(R.id.card_view);
        }
    }
}
