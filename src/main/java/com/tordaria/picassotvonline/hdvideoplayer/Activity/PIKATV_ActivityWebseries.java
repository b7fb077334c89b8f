/*
 * Shows the web series catalogue with a looping featured-banner slider above it. The first visit
 * parses the "webseries" array from the movie database text into Movie objects in Constant's
 * favoriteMovies, and later visits reuse that list. Either way a WebseriesLoadTask is run once the
 * data is ready. The static showWebseries copies the series of one Movie into the static list and
 * refreshes the static adapter, so it can be called without an instance. The back icon closes the
 * screen and the search icon opens the search screen.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.gson.Gson;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Webseries;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import app.movies.adapter.BannerPagerAdapter;
import app.movies.adapter.WebseriesAdapter;
import ads.BannerAdHelper;
import app.screen.listener.WebseriesLoadTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PIKATV_ActivityWebseries extends BannerAdHelper {
    /**
     * Static and shared by every instance; showWebseries replaces its contents in place.
     */
    public static List<Webseries> webseriesList = new ArrayList<>();
    /**
     * showWebseries calls notifyDataSetChanged on this; while it is null that call throws, and the
     * exception is only logged.
     */
    public static WebseriesAdapter adapter;
    public WebseriesAdapter.WebseriesClickListener clickListener;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webseries);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PIKATV_ActivityWebseries.this.onBackPressed();
            }
        });
        findViewById(R.id.imgsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PIKATV_ActivityWebseries.this.startActivity(new Intent(PIKATV_ActivityWebseries.this, PIKATV_ActivityWebSearch.class));
            }
        });
        // A non-empty list means an earlier visit already parsed the database, so parsing is
        // skipped.
        if (Constant.getInstance().favoriteMovies.size() > 0) {
            try {
                // onCreate runs on the UI thread, where runOnUiThread runs the task at once rather
                // than queuing it.
                runOnUiThread(new WebseriesLoadTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            findViewById(R.id.progress).setVisibility(View.GONE);
        } else {
            try {
                findViewById(R.id.progress).setVisibility(View.GONE);
                Constant.getInstance().favoriteMovies.clear();
                // Each element of the "webseries" array becomes one Movie. A failure on any
                // element stops the loop, skips the load task and empties the list again.
                JSONObject jSONObject = new JSONObject(NetworkChecker.getInstance().readMovieDatabase(this));
                JSONArray jSONArray = jSONObject.getJSONArray("webseries");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // Each element is turned back into JSON text so Gson can map its fields onto
                    // Movie.
                    Movie movie = new Gson().fromJson(jSONObject2.toString(), Movie.class);
                    Constant.getInstance().favoriteMovies.add(movie);
                }
                // Posted only after every element has parsed, so the task never sees a partly
                // filled list.
                try {
                    runOnUiThread(new WebseriesLoadTask(this));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                // A partial list would pass for a parsed one on later visits.
                Constant.getInstance().favoriteMovies.clear();
            }
        }
        try {
            LoopingViewPager loopingViewPager = (LoopingViewPager) findViewById(R.id.viewpagerSlider);
            loopingViewPager.setClipToPadding(false);
            // The padding is 50 pixels on each side; with clipping off, the neighbouring pages
            // show in those margins.
            loopingViewPager.setPadding(50, 0, 50, 0);
            // get(1) needs at least two featured entries; with fewer, the exception is swallowed
            // and the slider stays empty.
            loopingViewPager.setAdapter(new BannerPagerAdapter(this, Constant.getInstance().featuredMovies.get(1).getMovie(), true));
        } catch (Exception unused) {
        }
    }

    /**
     * If i is out of range, get throws after the list was already cleared, so the list stays empty
     * and the adapter is never told.
     */
    public static void showWebseries(int i) {
        try {
            webseriesList.clear();
            webseriesList.addAll(Constant.getInstance().favoriteMovies.get(i).getWebseries());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
