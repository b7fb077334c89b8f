/*
 * Shows videos as grid rows with name, duration and a MediaStore thumbnail, and opens a tapped
 * video through LocalVideoClickListener after an ad. The list is kept by reference; videoCopy
 * holds its entries as they were at construction.
 */
package app.movies.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoAdapter extends RecyclerView.Adapter {
	public List<Video> videos;
	public List<Video> videoCopy = new ArrayList<>();
	public Activity activity;

	public LocalVideoAdapter(Activity activity, List<Video> videos) {
		this.videos = videos;
		this.activity = activity;
		this.videoCopy.addAll(videos);
	}

	@Override
	public int getItemCount() {
		// Unlike the movie adapters there is no null check here, so videos must be non-null.
		return this.videos.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
		LocalVideoViewHolder holder = (LocalVideoViewHolder) viewHolder;
		Video video = this.videos.get(p);
		// The main view is shown and the native layout hidden on every bind, so a recycled holder
		// never keeps another state.
		holder.mainView.setVisibility(View.VISIBLE);
		holder.nativeLayout.setVisibility(View.GONE);
		holder.nameText.setText(video.getName());
		String duration = video.getDuration();
		// A missing or empty duration is shown as 00s.
		if (duration == null || duration.equalsIgnoreCase("")) {
			duration = "00s";
		}
		holder.durationText.setText(duration);
		long video_id = video.get_ID();
		ImageView imageView = holder.thumbnail;
		ContentResolver contentResolver = this.activity.getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 keeps full resolution. Kind 1 requests MediaStore's mini thumbnail,
		// which is fetched during the bind call itself.
		options.inSampleSize = 1;
		imageView.setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(contentResolver, video_id, 1, options));
		// The listener stores only the position; the path is looked up when the ad closes.
		holder.mainView.setOnClickListener(new LocalVideoClickListener(this, p));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int vt) {
		View view = LayoutInflater.from(p.getContext()).inflate(R.layout.row_video_grid, null);
		return new LocalVideoViewHolder(view);
	}

	public class LocalVideoViewHolder extends RecyclerView.ViewHolder {
		public ImageView thumbnail;
		public TextView nameText, durationText;
		public LinearLayout mainView, nativeLayout;

		public LocalVideoViewHolder(View v) {
			super(v);
			thumbnail = (ImageView) v.findViewById(R.id.ivImage);
			nameText = (TextView) v.findViewById(R.id.tvName);
			durationText = (TextView) v.findViewById(R.id.tvDuration);
			mainView = (LinearLayout) v.findViewById(R.id.llMainView);
			nativeLayout = (LinearLayout) v.findViewById(R.id.Llnative);
		}
	}
}
