/*
 * Lists videos for one channel category fetched from a remote API, in a one-column grid. The
 * "type" extra picks the URL: 1 for movie, 2 for music, 3 for sports, anything else devotional.
 * The adapter is built on the shared Constant.pendingVideoList, wrapped in a native ad adapter
 * when native ads are enabled. A ChannelListRefresher is stored in Constant.completionListener
 * before the Retrofit request is enqueued with a VideoListCallback.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import ads.BannerAdHelper;
import app.api.ApiService;
import app.movies.adapter.ChannelAdapter;
import app.nativead.NativeAdAdapter;
import app.screen.listener.ChannelListRefresher;
import app.video.VideoListCallback;

import ads.AdSettings;

import app.util.net.client.YouTubeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PIKATV_ActivityChannelList extends BannerAdHelper {
    public RecyclerView recyclerView;
    public ChannelAdapter.ChannelCallback adapterListener;
    public LinearLayout progressLayout;
   public ChannelAdapter adapter;
    public Activity activity;
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_channel);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        activity = this;
        progressLayout = (LinearLayout) findViewById(R.id.progress);
        recyclerView = (RecyclerView) findViewById(R.id.RvVideoList);
        adapterListener = new ChannelListAdapter();
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,  1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is given the shared static list Constant.pendingVideoList.
        adapter = new ChannelAdapter(activity, adapterListener, Constant.pendingVideoList);
        if(AdSettings.getInstance().nativeEnabled){
            SharedPreferences sharedPreferences=activity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The ad unit id comes from the "Native1" preference and falls back to the native1
            // string resource when that key is unset.
            NativeAdAdapter.AdAdapterBuilder builder=NativeAdAdapter.AdAdapterBuilder.create(sharedPreferences.getString("Native1", activity.getString(R.string.native1)),adapter,"localVideolist");
            // An interval of 3 sets how the wrapper spaces native ads among the channel rows.
            builder.config.adInterval=3;
            NativeAdAdapter nativeAdAdapter=builder.build();
            recyclerView.setAdapter(nativeAdAdapter);
        }

        else {
            recyclerView.setAdapter(adapter);
        }
        // Shown before the request starts; nothing in this method hides it again.
        progressLayout.setVisibility(View.VISIBLE);
        ChannelListRefresher channelListRefresher=new ChannelListRefresher(this);
        int type=getIntent().getIntExtra("type",0);
        // Set before the call is enqueued, so the refresher is already registered when a response
        // is handled.
        Constant.completionListener=channelListRefresher;
        String url;
        // For example, type 2 picks channelmusic(), and a missing extra gives 0 and so
        // channeldevotional().
        if(type==1){url=Constant.channelmovie();}
        else if(type==2){url=Constant.channelmusic();}
        else if(type==3){url=Constant.channelsports();}
        else{url=Constant.channeldevotional();}
        // Builds a new Retrofit client on the config base URL with Gson conversion, stores it in
        // the static YouTubeUtil.retrofit, and creates the ApiService from it.
        ApiService apiService=(YouTubeUtil.retrofit=new Retrofit.Builder().baseUrl(Constant.getConfig().baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build()).create(ApiService.class);
        Call<List<videoinfo>> call=apiService.fetchUrl(url, Constant.token());
        // enqueue returns at once and runs the request asynchronously, delivering the result to
        // VideoListCallback.
        call.enqueue(new VideoListCallback());
        ArrayList<videoinfo> list=Constant.pendingVideoList;
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    // The channel grid's callback: gives the tap listeners this screen.
    public class ChannelListAdapter implements ChannelAdapter.ChannelCallback {
        public final PIKATV_ActivityChannelList channelList = PIKATV_ActivityChannelList.this;
    }
}
