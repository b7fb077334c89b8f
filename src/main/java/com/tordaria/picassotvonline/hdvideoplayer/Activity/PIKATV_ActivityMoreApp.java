/*
 * Lists other apps in a single-column grid backed by the static PIKATV_ActivityHome.moreApps list.
 * It shows whatever that list holds when the screen opens, and nothing if the list is empty. A
 * back button calls onBackPressed.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hd.video.player.adapter.MoreAppAdapter;
import ads.BannerAdHelper;

import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityMoreApp extends BannerAdHelper {


    public RecyclerView moreAppList;

    public MoreAppAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moregame);

        moreAppList=(RecyclerView)findViewById(R.id.rvMoreapp);
        moreAppList.setLayoutManager(new GridLayoutManager(this,1));

        // The adapter holds the static list itself, so the contents depend on what the home screen
        // filled in before.
        adapter=new MoreAppAdapter(this,PIKATV_ActivityHome.moreApps);
        moreAppList.setAdapter(adapter);
        final NestedScrollView nestedScrollView=(NestedScrollView)findViewById(R.id.nestedscroll);
        // After 500 ms the nested scroll view is scrolled back to the top, resetting any position
        // left once the list inside it has been laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0,0);
            }
        },500);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
