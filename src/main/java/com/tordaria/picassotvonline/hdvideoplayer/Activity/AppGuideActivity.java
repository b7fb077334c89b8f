package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import c.p.c.b0;
import c.p.c.i0;
import c.p.c.m_2;

import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ads.AdController;
import ads.BannerAdHelper;
import app.guide.GuideOneFragment;
import app.guide.GuideThreeFragment;
import app.guide.GuideTwoFragment;

import e.k.a.i.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Three-page intro pager. The start button records that the intro was seen, shows an ad, and then
 * moves to the landing page.
 */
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
        // Pages and titles are added in pairs so both lists stay the same length. The title lookup
        // indexes titles by page position.
        IntroPagerAdapter pagerAdapter=new IntroPagerAdapter(v());
        GuideOneFragment guideOneFragment=new GuideOneFragment();
        pagerAdapter.fragments.add(guideOneFragment);
        pagerAdapter.titles.add("");
        GuideTwoFragment guideTwoFragment=new GuideTwoFragment();
        pagerAdapter.fragments.add(guideTwoFragment);
        pagerAdapter.titles.add("");
        GuideThreeFragment guideThreeFragment=new GuideThreeFragment();
        pagerAdapter.fragments.add(guideThreeFragment);
        pagerAdapter.titles.add("");
        final TextView title=(TextView)findViewById(R.id.tvTitle);
        final TextView description=(TextView)findViewById(R.id.tvDes);
        // The title and description keep their layout text until the first page-change callback
        // fires.
        viewPager.setAdapter(pagerAdapter);
        // attaches the dots indicator to the pager
        Objects.requireNonNull(dotsIndicator);
        new h_2().d(dotsIndicator, viewPager);
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int i, float v, int i2) {
            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i) {
                // Positions 0 and 1 have their own text. Every other position, including any page
                // added later, gets the third page's text.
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
                // The "intro" flag is written before the ad is shown, so it is set even if the ad
                // is never closed.
                getSharedPreferences("OnlineAd",0).edit().putBoolean("intro",true).apply();
                AdController.getInstance().showAdWithCallback(AppGuideActivity.this, new AdController.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(activity, LandingPageActivity.class));
                        // Finishing here removes the guide from the back stack.
                        finish();
                    }
                });
            }
        });
        // A custom tab opens at launch only when the "openQ" extra is true; a missing extra counts
        // as false.
        boolean open=getIntent().getBooleanExtra("openQ",false);
        if(open){
            AdController.getInstance().openChromeTab(this);
        }

    }
    public class IntroPagerAdapter extends i0 {

        public final List<m_2> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();

        public IntroPagerAdapter(b0 fm) {
            super(fm, 0);
        }

        @Override
        public m_2 l(int index) {
            // An index past the end of the fragment list throws.
            return fragments.get(index);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }

        @Override
        public int d(Object object) {
            // position none: pages are always recreated
            return -2;
        }
    }
}
