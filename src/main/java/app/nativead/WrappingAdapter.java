/*
 * Base adapter that forwards lifecycle calls, item ids and observer registration to a wrapped
 * adapter, leaving counts, view types and binding to subclasses. Its constructor listens to the
 * wrapped adapter and turns the wrapped list's full and range changes into change notices on this
 * adapter.
 */
package app.nativead;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WrappingAdapter extends RecyclerView.Adapter {

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public WrappingAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        wrapped = adapter;

        // Registration happens in the constructor, so the wrapped adapter must be non-null when
        // the subclass calls super.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full change in the wrapped list refreshes every row here, ad rows included.
                WrappingAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                WrappingAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers given to this adapter are registered on the wrapped adapter rather than on
        // this one.
        wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrapped.unregisterAdapterDataObserver(observer);
    }
}
