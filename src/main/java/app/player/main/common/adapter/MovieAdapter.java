package app.player.main.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Dashboard promo pager. A tap asks for the install-unknown-apps setting with request code 105;
 * the dashboard's onActivityResult then runs requestPermissionsThenLaunch.
 */
public class MovieAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ModelMovie> movies;
    public ItemClickListener itemClickListener;

    // isInfinite: looping is the LoopingViewPager's own, nothing to do here.
    public MovieAdapter(Activity activity, ArrayList<ModelMovie> movies, boolean isInfinite) {
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface ItemClickListener {
    }
}
