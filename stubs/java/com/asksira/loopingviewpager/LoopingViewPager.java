// Stand-in for asksira LoopingViewPager: a ViewPager (setAdapter(PagerAdapter) is the pager's own).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
