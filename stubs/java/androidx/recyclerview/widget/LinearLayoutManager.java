// Stand-in for AndroidX LinearLayoutManager: the list's children in one vertical or horizontal
// line. (int, boolean) is the R8 form of (Context, int, boolean) with the unused Context dropped.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = orientation == VERTICAL
                    ? child.getBottom() > recyclerView.getPaddingTop()
                    : child.getRight() > recyclerView.getPaddingLeft();
            if (visible) return getPosition(child);
        }
        return -1;
    }
}
