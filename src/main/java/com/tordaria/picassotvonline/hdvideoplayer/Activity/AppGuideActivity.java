/*
 * Shows a three-page swipeable introduction with a dots indicator, plus a start button that marks
 * the intro as seen and moves on to the landing screen after an ad. onCreate fills an inner pager
 * adapter with three guide fragments, attaches it to the pager and the dots, and swaps the heading
 * and description texts as pages are selected. The start tap writes the "intro" flag into the
 * "OnlineAd" preferences and then asks the ad controller to show an ad. Only the ad-closed
 * callback starts LandingPageActivity and finishes this screen. An "openQ" extra set to true also
 * calls the ad controller's openChromeTab.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPagerAttacher;

import ads.AdController;
import ads.BannerAdHelper;
import app.guide.GuideOneFragment;
import app.guide.GuideThreeFragment;
import app.guide.GuideTwoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppGuideActivity extends BannerAdHelper {
    public Activity       activity;
    public ViewPager      viewPager;
    public DotsIndicator  dotsIndicator;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guide);
        activity=this;
        viewPager=findViewById(R.id.vpIntro);
        dotsIndicator=findViewById(R.id.indicator);
        // Fragments are added in page order, so a fragment's index in the adapter list is the page
        // index that onPageSelected maps to text.
        IntroPagerAdapter pagerAdapter=new IntroPagerAdapter(getSupportFragmentManager());
        GuideOneFragment guideOneFragment=new GuideOneFragment();
        pagerAdapter.fragments.add(guideOneFragment);
        // Titles stay empty and are added in step with fragments, so getPageTitle(position) has an
        // entry for every valid page.
        pagerAdapter.titles.add("");
        GuideTwoFragment guideTwoFragment=new GuideTwoFragment();
        pagerAdapter.fragments.add(guideTwoFragment);
        pagerAdapter.titles.add("");
        GuideThreeFragment guideThreeFragment=new GuideThreeFragment();
        pagerAdapter.fragments.add(guideThreeFragment);
        pagerAdapter.titles.add("");
        // Both views are captured as finals so the page listener below can update them.
        final TextView title=(TextView)findViewById(R.id.tvTitle);
        final TextView description=(TextView)findViewById(R.id.tvDes);
        // The adapter is set only after all three fragments are in place, so getCount reports 3
        // from the start.
        viewPager.setAdapter(pagerAdapter);
        // attaches the dots indicator to the pager
        Objects.requireNonNull(dotsIndicator);
        new ViewPagerAttacher().setup(dotsIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages 0 and 1 get their own texts. Every other index falls to the else branch,
                // which with three pages means page 2.
                if(i==0){
                    description.setText("Show your favorite movie without going to theater");
                    title.setText("Hello Welcome To\nBest Movies");
                }
                else if(i==1){
                    description.setText("Show your favorite webseries without going to theater");
                    title.setText("If You Looking For\nThe Latest WebSeries");
                }
                else{
                    description.setText("Short video show with different different type of video");
                    title.setText("Watch More and funny\nShot Video");

                }
            }
        });
        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the ad is requested, so it is stored even if the ad
                // callback never fires.
                getSharedPreferences("OnlineAd",0).edit().putBoolean("intro",true).apply();
                AdController.getInstance().showAdWithCallback(AppGuideActivity.this, new AdController.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Navigation happens only here, so leaving this screen depends on the ad
                        // controller calling onAdClosed.
                        startActivity(new Intent(activity, LandingPageActivity.class));
                        finish();
                    }
                });
            }
        });
        // A missing extra defaults to false, so the call below runs only when a caller sets
        // "openQ" to true.
        boolean open=getIntent().getBooleanExtra("openQ",false);
        if(open){
            AdController.getInstance().openChromeTab(this);
        }

    }
    /**
     * Pager adapter backed by two parallel lists filled by onCreate. Fragments are created up
     * front and returned by index rather than built in getItem.
     */
    public class IntroPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm, 0);
        }

        @Override
        public Fragment getItem(int index) {
            // The pager passes indexes from 0 to getCount()-1, so get stays in range while the
            // list is unchanged.
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // position none: pages are always recreated
            return -2;
        }
    }
}
