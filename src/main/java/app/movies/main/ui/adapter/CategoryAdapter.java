/*
 * Lists category names in the web series screen's strip. A tap passes only the row's position to
 * the static showWebseries, so entries are matched to series by index. The home strip subclass
 * reuses this holder and list but fills the list itself and replaces the binding.
 */
package app.movies.main.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseries;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Category strip of the web series screen; a tap shows that entry's series in the grid.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Left public so the home subclass can fill it after passing an empty list to this
     * constructor.
     */
    public ArrayList<Movie> movies;

    public CategoryAdapter(Activity activity, ArrayList<Movie> movies) {
        this.activity = activity;
        this.movies = movies;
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((CategoryViewHolder) viewHolder).name.setText(movies.get(i).getName());
        // i is captured when the row is bound, so the tap reports that index even if the list has
        // changed since.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PIKATV_ActivityWebseries.showWebseries(i);
            }
        });
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            // The categorylistitem layout must hold tvcategory; otherwise name is null, and
            // setting the text during binding fails.
            name = view.findViewById(R.id.tvcategory);
        }
    }
}
