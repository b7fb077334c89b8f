/*
 * Builds one page_game_slider page per game, showing its name and banner. Each page gets a
 * GameDetailsOpener with the game's name, logo, link and orientation, so a tap goes through the ad
 * flow to the details screen. A page is identified by its own view, which is what instantiateItem
 * returns.
 */
package app.player.main.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.screen.listener.GameDetailsOpener;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Games hub slider: one banner page a game; a tap opens the game's details after the ad flow.
 */
public class SliderAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ModelSlider> sliders;

    // isInfinite: looping is the LoopingViewPager's own, nothing to do here.
    public SliderAdapter(Activity activity, ArrayList<ModelSlider> sliders, boolean isInfinite) {
        this.activity = activity;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so the page can be filled first; it is added to the container
        // by hand further down.
        View view = LayoutInflater.from(activity).inflate(R.layout.page_game_slider, container, false);
        ModelSlider slider = sliders.get(position);
        ((TextView) view.findViewById(R.id.tvSliderName)).setText(slider.getName());
        Glide.with(activity).load(slider.getBanner()).into((ImageView) view.findViewById(R.id.imgSlider));
        // The details screen receives the logo, while the banner is only shown on the page.
        view.setOnClickListener(new GameDetailsOpener(activity, slider.getName(), slider.getLogo(), slider.getLink(), slider.getOrientation()));
        // The pager expects instantiateItem to place the page in the container itself, so without
        // this line the page would never appear.
        container.addView(view);
        return view;
    }
}
