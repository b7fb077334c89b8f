package app.screen.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityGameDetails;

/**
 * Game tap of the hub slider, the new-games row and the game lists: runs the ad flow, then opens
 * the game's details with name, logo, url and islan (1 for landscape).
 */
public class GameDetailsOpener implements View.OnClickListener, AdManager.AdListener {
    public final Activity activity;
    public final String name;
    public final String logo;
    public final String url;
    public final int islan;

    public GameDetailsOpener(Activity activity, String name, String logo, String url, int islan) {
        this.activity = activity;
        this.name = name;
        this.logo = logo;
        this.url = url;
        this.islan = islan;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showAd(activity, this);
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, PIKATV_ActivityGameDetails.class)
                .putExtra("name", name)
                .putExtra("logo", logo)
                .putExtra("url", url)
                .putExtra("islan", islan));
    }
}
