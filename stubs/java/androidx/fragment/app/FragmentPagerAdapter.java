// Stand-in for AndroidX FragmentPagerAdapter: a PagerAdapter whose pages are the views its
// fragments (getItem) make in onCreateView.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // The view is made and added at once, with no FragmentManager transaction as in the
        // library.
        fragment.view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        container.addView(fragment.view);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
