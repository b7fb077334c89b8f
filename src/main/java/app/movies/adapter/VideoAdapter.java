package app.movies.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.List;
import java.util.Locale;

/**
 * The list-row twin of LocalVideoAdapter, with a name filter.
 */
public class VideoAdapter extends LocalVideoAdapter {

	public VideoAdapter(Activity activity, List<Video> videos) {
		super(activity, videos);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new LocalVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_list, parent, false));
	}

	// Shows the videos whose name contains the lower-case query; an empty query shows all.
	public void filter(String query) {
		videos.clear();
		for (Video video : videoCopy) {
			if (video.getName().toLowerCase(Locale.getDefault()).contains(query)) {
				videos.add(video);
			}
		}
		notifyDataSetChanged();
	}
}
