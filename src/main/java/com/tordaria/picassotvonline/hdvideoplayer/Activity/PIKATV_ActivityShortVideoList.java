/*
 * Two-column grid over the static Constant.videoList, the same list the vertical feed adds pages
 * to. If the list is empty at creation, the screen installs a completionListener that refreshes
 * this grid and starts VideoFeedTask for the current Constant.page. onResume refreshes the grid
 * again to show pages added elsewhere. A tap goes through AdManager's ad flow with a
 * PlayAtPositionCallback that carries the adapter and the tapped position.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdHelper;
import app.ads.AdManager;
import app.screen.listener.PlayAtPositionCallback;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

/**
 * Reels list over Constant.videoList, loading the first page when the list is empty. A tap opens
 * the vertical feed at that position after the ad flow.
 */
public class PIKATV_ActivityShortVideoList extends BannerAdHelper {
    /**
     * Kept as a field so that the completion listener and onResume can notify the same adapter the
     * RecyclerView holds.
     */
    public ShortVideoAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_movievideolist);
        ((TextView) findViewById(R.id.title)).setText("Short Videos");
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.imgsearch).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RvVideoList);
        // Two equal columns, so row n holds list items 2n and 2n+1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShortVideoAdapter(this);
        recyclerView.setAdapter(adapter);
        // A first page is requested only when the list is empty. If the list already holds
        // entries, for example from an earlier visit, the grid shows them and no load starts.
        if (Constant.videoList.size() == 0) {
            // completionListener is a single static slot, so this assignment replaces any earlier
            // listener, and later completions go to whichever screen set it last.
            Constant.completionListener = new Constant.CompletionListener() {
                @Override
                public void onComplete() {
                    // Runs from onPostExecute on the main thread. VideoFeedTask calls it after a
                    // failed request too, and in that case this redraws an unchanged list.
                    adapter.notifyDataSetChanged();
                }
            };
            // The task takes its page number from Constant.page and not from arguments, so it is
            // given an empty array.
            new Constant.VideoFeedTask(this).execute(new String[0]);
        }
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The feed screen may have appended pages to the shared list meanwhile.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds no copy of the data and reads Constant.videoList on every call, so its count and rows
     * follow the shared list after each notify.
     */
    public static class ShortVideoAdapter extends RecyclerView.Adapter {
        public Activity activity;

        public ShortVideoAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return Constant.videoList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // listitem_channel is the card layout that ShortVideoViewHolder reads its thumbnail,
            // name and card views from.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_channel, viewGroup, false);
            return new ShortVideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            ShortVideoViewHolder holder = (ShortVideoViewHolder) viewHolder;
            // Each cell shows the video's thumbnail and its user; videourl is not used for display
            // here.
            videoinfo video = Constant.videoList.get(i);
            Glide.with(activity).load(video.thumbnail).into(holder.thumbImage);
            holder.userText.setText(video.user);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad flow runs first, and the callback then opens the feed at i, the
                    // position fixed when this cell was bound.
                    AdManager.getInstance().showAd(activity, new PlayAtPositionCallback(ShortVideoAdapter.this, i));
                }
            });
        }
    }

    /**
     * Caches the channel-card views found once per inflation.
     */
    public static class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView userText;
        public CardView cardView;

        public ShortVideoViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.imgchannel);
            userText = view.findViewById(R.id.tvchannelname);
            cardView = view.findViewById(R.id.cvchannel);
        }
    }
}
