package app.player.main.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.movies.adapter.BannerPagerAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Dashboard promo pager: BannerPagerAdapter's one page a movie, shown as the promo card. A tap
 * asks for the install-unknown-apps setting with request code 105; the dashboard's
 * onActivityResult then runs requestPermissionsThenLaunch.
 */
public class MovieAdapter extends BannerPagerAdapter {
    public ItemClickListener itemClickListener;

    public MovieAdapter(Activity activity, ArrayList<ModelMovie> movies, boolean isInfinite) {
        super(activity, movies, isInfinite);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.page_promo_app, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName())), 105);
            }
        });
        container.addView(view);
        return view;
    }

    public interface ItemClickListener {
    }
}
