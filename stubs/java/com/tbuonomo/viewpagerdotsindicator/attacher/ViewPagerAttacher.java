// Stand-in for tbuonomo ViewPagerAttacher: setup(indicator, pager) shows one dot per page of the
// pager and follows its page changes.
package com.tbuonomo.viewpagerdotsindicator.attacher;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewPagerAttacher {

    public void setup(final DotsIndicator dots, final ViewPager viewPager) {
        dots.showDots(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                dots.showDots(viewPager.getAdapter().getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
