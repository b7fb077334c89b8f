// Stand-in for AndroidX RecyclerView: makes, binds and measures a holder for every item of its
// adapter, rebinds when the adapter reports a change and reuses holders of the same view type.
// Its LayoutManager places the items in a vertical or horizontal line, or a grid by span count; as
// in the real list, the children are the views of the items inside the list's bounds, in item
// order and placed relative to them (unscrolled, child i is item i for every item that fits).
// A drag along the line scrolls and tells the LayoutManager the scroll state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public abstract static class ViewHolder {
        public final View itemView;
        int position;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
            }
        }
    }

    // The methods RecyclerView calls; onAttachedToRecyclerView, onDetachedFromRecyclerView,
    // onFailedToRecycleView, onViewAttachedToWindow, onViewDetachedFromWindow, onViewRecycled and
    // getItemId are only overridden (by WrappingAdapter), never called.
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    public static class State {
    }

    // Places the children: a line along orientation, spanCount items side by side across it.
    public static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;
        int spanCount = 1;
        int pendingPosition = -1;

        int spanSize(int position) {
            return 1;
        }

        // Called after each layout pass.
        public void onLayoutCompleted(State state) {
        }

        public void scrollToPosition(int position) {
            pendingPosition = position;
            recyclerView.requestLayout();
        }

        public void onScrollStateChanged(int state) {
        }

        public int getChildCount() {
            return recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        public int getPosition(View view) {
            // The view must be a current child: any other view gives index -1 and an
            // IndexOutOfBoundsException here, where the library reads the position from the view's
            // layout params.
            return recyclerView.attached.get(recyclerView.indexOfChild(view)).position;
        }

        public int getItemCount() {
            return recyclerView.adapter.getItemCount();
        }
    }

    private Adapter adapter;
    private LayoutManager layout;
    private final State state = new State();
    private final List<ViewHolder> holders = new ArrayList<>();    // holders[i] shows item i
    final List<ViewHolder> attached = new ArrayList<>();           // the holders whose views are the children, in child order
    private final List<ViewHolder> pool = new ArrayList<>();
    private int[] offsets = new int[0];                    // per item: offset along the line, offset across
    private int contentLength, scrollOffset;
    private final int touchSlop;
    private float lastX, lastY, downX, downY;
    private boolean dragging;
    /**
     * Only onChanged is overridden, so notifyItemRangeChanged reaches the empty default and the
     * list neither rebinds nor lays out again, while the library rebinds the changed items.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            removeAllViews();
            attached.clear();
            holders.clear();
            pool.clear();
        }
        this.adapter = adapter;
        scrollOffset = 0;
        // A null adapter throws NullPointerException here; the library accepts null and empties
        // the list.
        adapter.registerAdapterDataObserver(observer);
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // A null LayoutManager throws NullPointerException here, where the library accepts null
        // and then skips layout.
        layout.recyclerView = this;
        requestLayout();
    }

    public void scrollToPosition(int position) {
        // Before setLayoutManager this throws NullPointerException; the library logs an error and
        // returns.
        layout.scrollToPosition(position);
    }

    // Makes a holder for every item and binds each as it is made, those on screen last, as only
    // they would be bound in a real list. A holder stays on its position when the view type still fits; the
    // others go to the pool and are taken again for items of their type.
    @SuppressWarnings("unchecked")
    private void populate() {
        int count = adapter.getItemCount();
        ViewHolder[] next = new ViewHolder[count];
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (i < count && adapter.getItemViewType(i) == holder.itemViewType) {
                next[i] = holder;
            } else {
                detach(holder);
                pool.add(holder);
            }
        }
        holders.clear();
        for (int i = 0; i < count; i++) {
            if (next[i] == null) next[i] = fromPool(adapter.getItemViewType(i));
            if (next[i] == null) {
                next[i] = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                next[i].itemViewType = adapter.getItemViewType(i);
                LayoutParams lp = next[i].itemView.getLayoutParams();
                if (!checkLayoutParams(lp)) {
                    next[i].itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
                }
            }
            next[i].position = i;
            holders.add(next[i]);
            if (!attached.contains(next[i])) adapter.onBindViewHolder(next[i], i);
        }
        for (ViewHolder holder : attached) {
            adapter.onBindViewHolder(holder, holder.position);
        }
        requestLayout();
    }

    private ViewHolder fromPool(int viewType) {
        for (int i = 0; i < pool.size(); i++) {
            if (pool.get(i).itemViewType == viewType) return pool.remove(i);
        }
        return null;
    }

    private void detach(ViewHolder holder) {
        int index = attached.indexOf(holder);
        if (index >= 0) {
            attached.remove(index);
            removeViewAt(index);
        }
    }

    private boolean vertical() {
        // A list with no LayoutManager is still measured and placed here as a vertical list; the
        // library lays out nothing until one is set.
        return layout == null || layout.orientation == VERTICAL;
    }

    // LayoutManager.getChildMeasureSpec: along the scrolling line a match_parent child takes the
    // list's size and a wrap_content one is unbounded.
    private static int childSpec(int parentSize, int parentMode, int childDimension, boolean scrolls) {
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        // A match_parent child gets EXACTLY even under an AT_MOST list, where the library's
        // getChildMeasureSpec passes the parent's AT_MOST mode on.
        if (childDimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        }
        if (scrolls || parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
    }

    // Measures every item's view and works out where it goes (offsets), rows of spanCount items.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int alongSpec = vertical ? heightSpec : widthSpec;
        int acrossSpec = vertical ? widthSpec : heightSpec;
        int alongPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int acrossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int alongSize = Math.max(0, MeasureSpec.getSize(alongSpec) - alongPadding);
        int acrossSize = Math.max(0, MeasureSpec.getSize(acrossSpec) - acrossPadding);
        int spans = layout != null ? layout.spanCount : 1;
        int count = holders.size();
        offsets = new int[count * 2];
        int along = 0, acrossMax = 0, rowLength = 0, spanUsed = 0;
        for (int i = 0; i < count; i++) {
            View child = holders.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int alongMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int acrossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int span = spans > 1 ? layout.spanSize(i) : 1;
            if (span < 1 || span > spans) {
                throw new IllegalArgumentException("Item at position " + i + " requires " + span
                        + " spans but GridLayoutManager has " + spans + " spans.");
            }
            if (spanUsed + span > spans) {
                along += rowLength;
                rowLength = 0;
                spanUsed = 0;
            }
            int acrossChildSpec;
            if (spans > 1) {
                acrossChildSpec = MeasureSpec.makeMeasureSpec(Math.max(0, acrossSize * span / spans - acrossMargins), MeasureSpec.EXACTLY);
            } else {
                acrossChildSpec = childSpec(Math.max(0, acrossSize - acrossMargins), MeasureSpec.getMode(acrossSpec),
                        vertical ? lp.width : lp.height, false);
            }
            int alongChildSpec = childSpec(Math.max(0, alongSize - alongMargins), MeasureSpec.getMode(alongSpec),
                    vertical ? lp.height : lp.width, true);
            if (vertical) {
                child.measure(acrossChildSpec, alongChildSpec);
            } else {
                child.measure(alongChildSpec, acrossChildSpec);
            }
            int childAlong = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + alongMargins;
            int childAcross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + acrossMargins;
            offsets[i * 2] = along + (vertical ? lp.topMargin : lp.leftMargin);
            offsets[i * 2 + 1] = acrossSize * spanUsed / spans + (vertical ? lp.leftMargin : lp.topMargin);
            rowLength = Math.max(rowLength, childAlong);
            acrossMax = Math.max(acrossMax, acrossSize * spanUsed / spans + childAcross);
            spanUsed += span;
        }
        contentLength = along + rowLength;
        int alongMeasured = resolveSize(contentLength + alongPadding, alongSpec);
        int acrossMeasured = MeasureSpec.getMode(acrossSpec) == MeasureSpec.EXACTLY || spans > 1
                ? resolveSize(acrossSize + acrossPadding, acrossSpec) : resolveSize(acrossMax + acrossPadding, acrossSpec);
        if (vertical) {
            setMeasuredDimension(acrossMeasured, alongMeasured);
        } else {
            setMeasuredDimension(alongMeasured, acrossMeasured);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null && layout.pendingPosition >= 0 && layout.pendingPosition < holders.size()) {
            MarginLayoutParams lp = (MarginLayoutParams) holders.get(layout.pendingPosition).itemView.getLayoutParams();
            scrollOffset = offsets[layout.pendingPosition * 2] - (vertical() ? lp.topMargin : lp.leftMargin);
            layout.pendingPosition = -1;
        }
        scrollAlong(scrollOffset);
        if (layout != null) layout.onLayoutCompleted(state);
    }

    // Scrolls to the offset along the line (kept within the content), makes the views of the
    // items inside the list's bounds its children and places them.
    private void scrollAlong(int offset) {
        boolean vertical = vertical();
        int size = vertical ? getHeight() : getWidth();
        int alongPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        scrollOffset = Math.max(0, Math.min(offset, contentLength + alongPadding - size));
        int start = (vertical ? getPaddingTop() : getPaddingLeft()) - scrollOffset;
        int across = vertical ? getPaddingLeft() : getPaddingTop();
        boolean[] inside = new boolean[holders.size()];
        for (int i = 0; i < holders.size() && i * 2 < offsets.length; i++) {
            View view = holders.get(i).itemView;
            int from = start + offsets[i * 2];
            inside[i] = from < size && from + (vertical ? view.getMeasuredHeight() : view.getMeasuredWidth()) > 0;
        }
        for (int c = attached.size() - 1; c >= 0; c--) {
            ViewHolder holder = attached.get(c);
            if (!inside[holder.position]) {
                attached.remove(c);
                removeViewInLayout(holder.itemView);
            }
        }
        int c = 0;
        for (int i = 0; i < inside.length; i++) {
            if (!inside[i]) continue;
            ViewHolder holder = holders.get(i);
            View view = holder.itemView;
            if (c >= attached.size() || attached.get(c) != holder) {
                addViewInLayout(view, c, view.getLayoutParams(), true);
                attached.add(c, holder);
            }
            int left = vertical ? across + offsets[i * 2 + 1] : start + offsets[i * 2];
            int top = vertical ? start + offsets[i * 2] : across + offsets[i * 2 + 1];
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
            c++;
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    // Follows a drag along the line: scrolls by the finger's moves and reports the scroll state.
    private boolean track(MotionEvent ev) {
        boolean vertical = vertical();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(vertical ? ev.getY() - downY : ev.getX() - downX) > touchSlop
                        && contentLength > (vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                        : getWidth() - getPaddingLeft() - getPaddingRight())) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Without a LayoutManager a drag throws NullPointerException here; the library
                    // ignores touches until one is set.
                    layout.onScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollAlong(scrollOffset - (int) (vertical ? ev.getY() - lastY : ev.getX() - lastX));
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the scroll where it is: no fling follows and the state
                // goes straight to idle, never to the library's settling state.
                if (dragging) {
                    dragging = false;
                    layout.onScrollStateChanged(SCROLL_STATE_IDLE);
                }
                break;
        }
        return dragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get plain MarginLayoutParams; the library uses RecyclerView.LayoutParams from
        // the LayoutManager, and its checkLayoutParams asks for that type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
