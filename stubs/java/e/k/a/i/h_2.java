// Stand-in for tbuonomo ViewPagerAttacher (obfuscated name): d(indicator, pager) shows one dot per
// page of the pager and follows its page changes.
package e.k.a.i;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class h_2 {

    public void d(final DotsIndicator dots, final ViewPager viewPager) {
        dots.showDots(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int state) {
            }

            @Override
            public void c(int position) {
                dots.showDots(viewPager.getAdapter().getCount(), position);
            }
        });
    }
}
