/*
 * Lists the episodes of one web series in a two-column grid, with the "title" extra as header. The
 * episodes come from Constant's modelMovies, which the previous screen sets before starting this
 * one. When native ads are enabled in AdSettings, the list adapter is wrapped in a
 * NativeAdAdapter, and that wrapper goes on the RecyclerView instead. The search icon is hidden
 * and the back icon closes the screen.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import ads.AdSettings;
import app.video.player.main.adapter.VideoListAdapter;
import ads.BannerAdHelper;

import app.nativead.NativeAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class PIKATV_ActivityWebseriesVideoList extends BannerAdHelper {
    /**
     * A separate list, so later reassignment of Constant's modelMovies by another screen does not
     * change what this screen shows.
     */
    public List<ModelMovie> movieList = new ArrayList<>();
    public VideoListAdapter.VideoListClickListener clickListener;
    public VideoListAdapter adapter;
    public RecyclerView recyclerView;
    public Activity activity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_movievideolist);
        this.activity = this;
        // Read once here, so the caller must set modelMovies before starting this activity.
        this.movieList.addAll(Constant.getInstance().modelMovies);
        this.recyclerView = (RecyclerView) findViewById(R.id.RvVideoList);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        this.clickListener = new VideoListAdapter.VideoListClickListener() {
        };
        VideoListAdapter videoListAdapter = new VideoListAdapter(this, this.clickListener, this.movieList);
        // Kept in the field because the ad branch below reaches the adapter through this field,
        // not the local.
        this.adapter = videoListAdapter;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        if (AdSettings.getInstance().nativeEnabled) {
            // Called from onCreate on the UI thread, so this runs immediately and the adapter is
            // attached before onCreate returns.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = PIKATV_ActivityWebseriesVideoList.this;
                    // The ad unit id is read from the "OnlineAd" preferences key "Native1",
                    // falling back to the native1 string resource.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder.create(sharedPreferences.getString("Native1", context.getString(R.string.native1)), PIKATV_ActivityWebseriesVideoList.this.adapter, "webSeries");
                    // The builder's adInterval is set to 5 before build, so it applies to the
                    // wrapper built here.
                    builder.config.adInterval = 5;
                    NativeAdAdapter nativeAdapter = builder.build();
                    // The wrapper takes the place of videoListAdapter, which reaches the grid only
                    // through it in this branch.
                    PIKATV_ActivityWebseriesVideoList.this.recyclerView.setAdapter(nativeAdapter);
                }
            });
        } else {
            this.recyclerView.setAdapter(videoListAdapter);
        }
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PIKATV_ActivityWebseriesVideoList.this.onBackPressed();
            }
        });
        // This screen offers no search, so the icon is hidden.
        findViewById(R.id.imgsearch).setVisibility(View.GONE);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
    }
}
