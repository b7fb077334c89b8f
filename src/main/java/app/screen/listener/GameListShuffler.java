/*
 * Runnable that shuffles the game list's slider items in place, then has the list adapter rebind
 * every row so the new order shows.
 */
package app.screen.listener;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityGameList;

import java.util.Collections;

public class GameListShuffler implements Runnable {
    public final PIKATV_ActivityGameList activity;

    public GameListShuffler(final PIKATV_ActivityGameList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Collections.shuffle(this.activity.sliders);
        this.activity.adapter.notifyDataSetChanged();
    }
}
