package app.video.player.main.adapter;

import app.ads.AdManager;
import app.screen.listener.VideoDetailsOpener;
import app.video.player.screen.adapter.MovieAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;

import java.util.List;

/**
 * Episode grid: the details screen's cards, where a tap opens the episode's details after the ad
 * flow (VideoDetailsOpener reads the item from activity.movieList).
 */
public class VideoListAdapter extends MovieAdapter {
    public PIKATV_ActivityWebseriesVideoList activity;

    public VideoListAdapter(PIKATV_ActivityWebseriesVideoList activity, VideoListClickListener listener, List<ModelMovie> movies) {
        super(activity, null, movies);
        this.activity = activity;
        this.listener = position -> AdManager.getInstance().showAd(activity, new VideoDetailsOpener(this, position));
    }

    public interface VideoListClickListener {
    }
}
