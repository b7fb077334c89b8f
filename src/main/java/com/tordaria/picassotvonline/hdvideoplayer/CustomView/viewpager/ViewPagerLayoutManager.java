package com.tordaria.picassotvonline.hdvideoplayer.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.main.ui.view.pager.OnPlayerItemChangeListener;

/**
 * Layout manager of the reels feed: full-screen pages in one column, settling on one page at a
 * time, and telling pagerListener when the first page is shown and when a page is left.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public OnPlayerItemChangeListener pagerListener;
    /** Adapter position of the page on screen; -1 until the first page has been reported. */
    private int currentPage = -1;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() > 0) {
            pageShown(getPosition(getChildAt(0)));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 0 is SCROLL_STATE_IDLE: settle on the page that fills most of the screen.
        if (state == 0 && getChildCount() > 0) {
            View first = getChildAt(0);
            int page = getPosition(first);
            if (first.getTop() < -first.getHeight() / 2 && page + 1 < getItemCount()) {
                page++;
            }
            if (first.getTop() != 0 || page != getPosition(first)) {
                scrollToPosition(page);
            }
            pageShown(page);
        }
    }

    private void pageShown(int page) {
        if (pagerListener == null) {
            return;
        }
        if (currentPage == -1) {
            currentPage = page;
            pagerListener.onInitComplete();
        } else if (page != currentPage) {
            int left = currentPage;
            currentPage = page;
            pagerListener.resetPlayerItem(page > left, left);
        }
    }
}
