/*
 * Runs the games home screen. It fills a looping slider and a vertical list from JSON text
 * returned by two native methods, and shuffles the list. When native ads are enabled it wraps the
 * list's adapter in one that inserts ads. Taps in onclick either share the app link at once or
 * show an interstitial, then open a game list with type and title extras, or another screen.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;
import com.tordaria.picassotvonline.hdvideoplayer.Model.TopGame;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import ads.AdController;
import ads.AdSettings;
import ads.BannerAdHelper;
import app.player.main.common.adapter.GameAdapter;
import app.player.main.common.adapter.SliderAdapter;
import app.ads.AdManager;
import app.ads.CustomTabLauncher;
import app.screen.listener.MainBackListener;
import app.screen.listener.ScrollToTopRunnable;
import app.nativead.NativeAdAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PIKATV_MainActivity extends BannerAdHelper {
    static {
        // Must run before NewGame or SliderGame is called, since those native methods are bound
        // from this library.
        System.loadLibrary("native-lib");
    }

    public ArrayList<ModelSlider> sliderList =new ArrayList<>();
    public LoopingViewPager sliderPager;
    /**
     * Both return JSON text. NewGame is parsed as a top-level array of games, and SliderGame as an
     * object holding an "itemList" array.
     */
    public native String NewGame();
    public native String SliderGame();

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CustomTabLauncher.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.Llnative));
        sliderPager=findViewById(R.id.viewpagerGameSlider);
        findViewById(R.id.imgback).setOnClickListener(new MainBackListener(this));
        // Each JSON block has its own try, so a bad slider string leaves the slider empty but the
        // game list is still built. A missing key in any item aborts that whole block, including
        // its adapter setup.
        try {
            JSONObject obj = new JSONObject(SliderGame());
            JSONArray m_jArry = obj.getJSONArray("itemList");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject c = m_jArry.getJSONObject(i);
                ModelSlider slider =new ModelSlider();
                slider.setLink(c.getString("link"));
                slider.setLogo(c.getString("icon"));
                slider.setName(c.getString("name"));
                // "landscape" arrives as a string and is parsed to an int, so "1" becomes 1.
                slider.setOrientation(Integer.parseInt(c.getString("landscape")));
                slider.setBanner(c.getString("banner"));
                sliderList.add(slider);
            }
            sliderPager.setClipToPadding(false);
            sliderPager.setPadding(50, 0, 50, 0);
            SliderAdapter sliderAdapter = new SliderAdapter(this, sliderList,true);
            sliderPager.setAdapter(sliderAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ArrayList<TopGame> trendingArrayLst = new ArrayList<>();
            ArrayList<TopGame> itemList = new ArrayList<>();
            JSONArray jsonArray=new JSONArray(NewGame());
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                TopGame channel=new TopGame();
                channel.setLink(jsonObject.getString("link"));
                channel.setLogo(jsonObject.getString("icon"));
                channel.setName(jsonObject.getString("name"));
                channel.setOrientation(Integer.parseInt(jsonObject.getString("landscape")));
                trendingArrayLst.add(channel);
                itemList.add(channel);
            }

            // The order changes on every create; items A, B and C might show as C, A, B.
            Collections.shuffle(trendingArrayLst);

            RecyclerView recyclerviewNew=findViewById(R.id.recyclerviewNew);
            recyclerviewNew.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            GameAdapter gameAdapter=new GameAdapter(this,trendingArrayLst);
            if (AdSettings.getInstance().nativeEnabled) {
                SharedPreferences prefs = getSharedPreferences("OnlineAd", MODE_PRIVATE);
                SharedPreferences.Editor prfedit = prefs.edit();
                // The ad unit id comes from the "Native1" preference, falling back to the string
                // resource native1 when the key is absent.
                NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder.create(prefs.getString("Native1", getString(R.string.native1)), gameAdapter,"localVideolist");
                // a native ad after every 4 items
                builder.config.adInterval = 4;
                recyclerviewNew.setAdapter(builder.build());
            }else {
                recyclerviewNew.setAdapter(gameAdapter);
            }
            final NestedScrollView nestedScrollView = findViewById(R.id.nestedscroll);
            // The no-argument Handler posts to this thread's looper, which is the main thread
            // inside onCreate, so the scroll runs about half a second after onCreate returns. It
            // is scheduled only when the game list parsed without error.
            new Handler().postDelayed(new ScrollToTopRunnable(this, nestedScrollView), 500L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Share is handled before any ad and returns early, yet it still requires a network connection
     * because of the outer check. Any error from starting the chooser is ignored.
     */
    public void onclick(final View view) {
        if (NetworkChecker.isNetworkConnected(this)) {

            if (view.getId() == R.id.LlShare) {
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getPackageName());
                    i.putExtra(Intent.EXTRA_TEXT, "\nPlay 1000+ free Game "+"\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
                return;
            }

            AdManager adManager=AdManager.getInstance();
            adManager.adListener = new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    // Starts as a game list intent. Most branches only add type and title, while
                    // policy and category replace the intent. Any id not matched below falls into
                    // the last else; for example, a tap on some other view opens "Sports Game".
                    Intent i = new Intent(PIKATV_MainActivity.this, PIKATV_ActivityGameList.class);
                    if (view.getId() == R.id.LlAction) {
                        i.putExtra("type", "Action");
                        i.putExtra("title", "Action Game");
                    } else if (view.getId() == R.id.LlArcade) {
                        i.putExtra("type", "Arcade");
                        i.putExtra("title", "Arcade Game");
                    } else if (view.getId() == R.id.LlPuzzle) {
                        i.putExtra("type", "Puzzle");
                        i.putExtra("title", "Puzzle Game");
                    } else if (view.getId() == R.id.LlRacing) {
                        i.putExtra("type", "Racing");
                        i.putExtra("title", "Racing Game");
                    } else if (view.getId() == R.id.LlHot) {
                        i.putExtra("type", "popular");
                        i.putExtra("title", "Hot Game");
                    } else if (view.getId() == R.id.LlNew || view.getId() == R.id.tvnewlbl) {
                        i.putExtra("type", "New");
                        i.putExtra("title", "Latest Game");
                    } else if (view.getId() == R.id.LlCard) {
                        i.putExtra("type", "Board");
                        i.putExtra("title", "Board Game");
                    }else if (view.getId()==R.id.LlGirl){
                        i.putExtra("type", "Girl");
                        i.putExtra("title", "DIY Game");
                    }else if (view.getId()==R.id.Llpolicy){
                        i = new Intent(PIKATV_MainActivity.this, PIKATV_ActivityPrivacypPolicy.class);
                    }else if (view.getId()==R.id.imgmoregame || view.getId()==R.id.LlMoreGame){
                        Intent mLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(mLink);
                        return; // as in PIKATV_ActivityHome: the store page only, no typeless game list
                    }else if (view.getId()==R.id.LlCategory){
                        i = new Intent(PIKATV_MainActivity.this, PIKATV_ActivityCategory.class);
                    }else {
                        i.putExtra("type", "Sports");
                        i.putExtra("title", "Sports Game");
                    }

                    startActivity(i);
                }
            };
            AdController.getInstance().showAdWithCallback(this, new AdManager.AdManagerCallback(adManager));
        } else {
            NetworkChecker.showNoInternetDialog(this);
        }
    }

}
