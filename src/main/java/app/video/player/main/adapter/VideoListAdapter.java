package app.video.player.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.screen.listener.VideoDetailsOpener;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.List;

/**
 * Episode grid; a tap opens the episode's details after the ad flow (VideoDetailsOpener reads
 * the item from activity.movieList).
 */
public class VideoListAdapter extends RecyclerView.Adapter {
    public PIKATV_ActivityWebseriesVideoList activity;
    public List<ModelMovie> movies;

    public VideoListAdapter(PIKATV_ActivityWebseriesVideoList activity, VideoListClickListener listener, List<ModelMovie> movies) {
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trailerandshortmovielistitem, viewGroup, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        holder.titleText.setText(movies.get(i).getName());
        Glide.with(activity).load(movies.get(i).getlandscape_image()).into(holder.thumbImage);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showAd(activity, new VideoDetailsOpener(VideoListAdapter.this, i));
            }
        });
    }

    public interface VideoListClickListener {
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView titleText;
        public CardView cardView;

        public VideoViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.thumbimage);
            titleText = view.findViewById(R.id.tvmovietitle);
            cardView = view.findViewById(R.id.card_view);
        }
    }
}
