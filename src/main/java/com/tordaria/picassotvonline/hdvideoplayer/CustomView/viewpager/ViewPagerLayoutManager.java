package com.tordaria.picassotvonline.hdvideoplayer.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.main.ui.view.pager.OnPlayerItemChangeListener;

/**
 * Layout manager of the reels feed: full-screen pages in one column, settling on one page at a
 * time, and telling pagerListener when the first page is shown, when a page is left and, once laid
 * out, which page is shown instead.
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
        if (getChildCount() == 0 || pagerListener == null) {
            return;
        }
        int page = getPosition(getChildAt(0));
        if (currentPage == -1) {
            pagerListener.onInitComplete();
        } else if (page != currentPage) {
            pagerListener.onPageSelected(page);
        }
        currentPage = page;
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
            // The left page is reset while it is still a child; the layout reports the new one.
            if (page != currentPage && pagerListener != null) {
                pagerListener.resetPlayerItem(page > currentPage, currentPage);
            }
            scrollToPosition(page);
        }
    }
}
