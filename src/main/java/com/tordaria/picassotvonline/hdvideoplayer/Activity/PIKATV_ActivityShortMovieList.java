/*
 * Vertical list over the shared Constant.getInstance().movies, with its header taken from the
 * "title" extra. The "shortmovie" boolean extra chooses ShortFilmAdapter when true and
 * MovieHomeAdapter otherwise. Subclasses such as PIKATV_ActivityProMovie set these extras before
 * calling super.onCreate, because they are read only here.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdHelper;
import app.movies.adapter.MovieHomeAdapter;
import app.movies.adapter.ShortFilmAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

/**
 * Rows of Constant.movies: short films when "shortmovie" is true, otherwise trailers; titled by
 * the "title" extra.
 */
public class PIKATV_ActivityShortMovieList extends BannerAdHelper {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_movievideolist);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // This screen has no search, so the shared layout's search icon is hidden.
        findViewById(R.id.imgsearch).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RvVideoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A missing extra counts as false, so a caller that sends no "shortmovie" extra gets the
        // trailer rows.
        if (getIntent().getBooleanExtra("shortmovie", false)) {
            recyclerView.setAdapter(new ShortFilmAdapter(this, Constant.getInstance().movies));
        } else {
            recyclerView.setAdapter(new MovieHomeAdapter(this, Constant.getInstance().movies));
        }
        // The native ad is placed after the list is set up, in the layout's banner container.
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
    }
}
