package app.movies.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;

import java.util.List;

/**
 * Featured pager of Home and the web series screen: one landscape image per movie. The
 * dashboard promo pager (MovieAdapter) pages the same way with its own page view.
 */
public class BannerPagerAdapter extends PagerAdapter {
	public Activity activity;
	public List<ModelMovie> movies;

	// isInfinite: looping is the LoopingViewPager's own, nothing to do here.
	public BannerPagerAdapter(Activity activity, List<ModelMovie> movies, boolean isInfinite) {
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
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Glide.with(activity).load(movies.get(position).getlandscape_image()).into(imageView);
		container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}
}
