package app.hd.video.player.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.util.ArrayList;

/**
 * Home's category strip. A tap opens the category's trailers in the episode grid after the ad
 * flow, handed over through Constant.modelMovies.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Movie> movies = new ArrayList<>();

    public CategoryAdapter(Activity activity, ArrayList<Movie> movies) {
        this.activity = activity;
        // Rows without a name are ad slots, not categories.
        for (Movie movie : movies) {
            if (movie.getName() != null) {
                this.movies.add(movie);
            }
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.categorylistitem, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final Movie movie = movies.get(i);
        ((CategoryViewHolder) viewHolder).name.setText(movie.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showAd(activity, () -> {
                    Constant.getInstance().modelMovies = movie.getTrailers();
                    activity.startActivity(new Intent(activity, PIKATV_ActivityWebseriesVideoList.class).putExtra("title", movie.getName()));
                });
            }
        });
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvcategory);
        }
    }
}
