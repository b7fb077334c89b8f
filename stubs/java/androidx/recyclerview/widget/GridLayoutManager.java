// Stand-in for AndroidX GridLayoutManager: a vertical grid of spanCount columns; an item takes the
// columns its SpanSizeLookup gives, which must be 1 to spanCount.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private SpanSizeLookup spanSizeLookup;

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    int spanSize(int position) {
        return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
    }
}
