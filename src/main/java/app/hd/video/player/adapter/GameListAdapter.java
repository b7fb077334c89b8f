package app.hd.video.player.adapter;

import android.app.Activity;

import app.player.main.common.adapter.GameAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;

import java.util.ArrayList;

/**
 * Game list of one category: the hub's game rows over the category's games.
 */
public class GameListAdapter extends GameAdapter {

    public GameListAdapter(Activity activity, ArrayList<ModelSlider> games) {
        super(activity, games);
    }
}
