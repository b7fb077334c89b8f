package app.hd.video.player.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.util.ArrayList;

/**
 * Home's category strip: the web series screen's strip over the named rows. A tap opens the
 * category's trailers in the episode grid after the ad flow, handed over through
 * Constant.modelMovies.
 */
public class CategoryAdapter extends app.movies.main.ui.adapter.CategoryAdapter {

    public CategoryAdapter(Activity activity, ArrayList<Movie> movies) {
        super(activity, new ArrayList<>());
        // Rows without a name are ad slots, not categories.
        for (Movie movie : movies) {
            if (movie.getName() != null) {
                this.movies.add(movie);
            }
        }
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
}
