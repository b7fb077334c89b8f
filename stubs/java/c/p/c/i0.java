// Stand-in for AndroidX FragmentPagerAdapter (obfuscated name): a PagerAdapter whose pages are the
// views its fragments make in onCreateView. c() getCount, d() getItemPosition, e() getPageTitle,
// l() getItem; d() and e() are only overridden by the app.
package c.p.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class i0 extends PagerAdapter {

    public i0(b0 fm, int behavior) {
    }

    public abstract int c();

    public abstract int d(Object object);

    public abstract CharSequence e(int position);

    public abstract m_2 l(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        m_2 fragment = l(position);
        fragment.view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        container.addView(fragment.view);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((m_2) object).view == view;
    }
}
