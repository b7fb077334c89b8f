/*
 * Shows one video's title, description and artwork from intent extras, plays it after an
 * interstitial, and lists other movies in a horizontal row below. The row is a copy of the shared
 * Constant movie list. Tapping an item shows an ad; once the ad closes, the screen reopens with
 * that movie's extras and the current one finishes. The play button passes the "videoid" extra on
 * to the basic player the same way, after its ad closes.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.player.screen.adapter.MovieAdapter;
import app.ads.AdManager;
import ads.BannerAdHelper;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PIKATV_ActivityVideoDetails extends BannerAdHelper {

    public MovieAdapter.MovieClickListener adapterListener;
    public RecyclerView recyclerView;
    public MovieAdapter adapter;
    /**
     * Filled once in onCreate from Constant's movies. Adapter positions index straight into this
     * list.
     */
    public List<ModelMovie> movieList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videodetails);

        //  native ads
        showNativeAd(PIKATV_ActivityVideoDetails.this, (LinearLayout) findViewById(R.id.banner));

        ImageView imgbanner = (ImageView) findViewById(R.id.imgbanner);
        ImageView imgpotraight = (ImageView) findViewById(R.id.imgpotraight);
        ImageView imgplay = (ImageView) findViewById(R.id.imgplay);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        TextView tvdes = (TextView) findViewById(R.id.tvdes);


        tvtitle.setText(getIntent().getStringExtra("title"));
        tvdes.setText(getIntent().getStringExtra("description"));

        // The banner loads the "img" extra with Glide's size override of 5 by 5 pixels, so it is
        // decoded at that tiny size rather than at the view's size.
        Glide.with(PIKATV_ActivityVideoDetails.this).load(getIntent().getStringExtra("img")).apply(new RequestOptions().override(5, 5)).into(imgbanner);

        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showAd(PIKATV_ActivityVideoDetails.this, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(PIKATV_ActivityVideoDetails.this, PIKATV_BasicPlayerActivity.class).putExtra("id", getIntent().getStringExtra("videoid")));
                    }
                });
            }
        });

        // Prefers "imghori" for the portrait view and uses "img" when it is empty. If "imghori" is
        // missing, getStringExtra returns null, equals throws, and the catch loads "img" instead.
        try {
            if (getIntent().getStringExtra("imghori").equals("")) {
                Glide.with(PIKATV_ActivityVideoDetails.this).load(getIntent().getStringExtra("img")).into(imgpotraight);
            } else {
                Glide.with(PIKATV_ActivityVideoDetails.this).load(getIntent().getStringExtra("imghori")).into(imgpotraight);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Glide.with(PIKATV_ActivityVideoDetails.this).load(getIntent().getStringExtra("img")).into(imgpotraight);
        }

        movieList.addAll(Constant.getInstance().modelMovies);
        recyclerView = findViewById(R.id.RvVideoList);
        adapterListener = new MovieAdapter.MovieClickListener() {
            @Override
            public void onItemClick(final int position) {
                AdManager.getInstance().showAd(PIKATV_ActivityVideoDetails.this, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // getImage is sent as "imghori" and the landscape image as "img", matching
                        // how this screen reads them above. finish() keeps one details screen per
                        // hop on the back stack.
                        startActivity(new Intent(PIKATV_ActivityVideoDetails.this, PIKATV_ActivityVideoDetails.class).putExtra("title", movieList.get(position).getName()).putExtra("description", movieList.get(position).getDescription()).putExtra("videoid", movieList.get(position).getVideo()).putExtra("imghori", movieList.get(position).getImage()).putExtra("img", movieList.get(position).getlandscape_image()));
                        finish();
                    }
                });

            }
        };
        // HORIZONTAL with reverseLayout false lays the items out left to right in list order.
        LinearLayoutManager llm = new LinearLayoutManager(PIKATV_ActivityVideoDetails.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        adapter = new MovieAdapter(PIKATV_ActivityVideoDetails.this, adapterListener, movieList);
        recyclerView.setAdapter(adapter);
    }
}
