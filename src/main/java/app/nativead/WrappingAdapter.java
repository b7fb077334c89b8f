package app.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes lifecycle and observer calls straight to the wrapped adapter.
 */
public class WrappingAdapter extends RecyclerView.e_2 {

    public final RecyclerView.e_2<RecyclerView.b0> wrapped;

    public WrappingAdapter(RecyclerView.e_2<RecyclerView.b0> adapter) {
        wrapped = adapter;

        // Relays the wrapped adapter's change events so this adapter updates as well.
        wrapped.n(new RecyclerView.g_2() {
            @Override
            public void a() {
                WrappingAdapter.this.d();
            }

            @Override
            public void b(int positionStart, int itemCount) {
                // positionStart and itemCount are passed on as the wrapped adapter reported them.
                WrappingAdapter.this.b.c(positionStart, itemCount);
            }
        });
    }

    @Override
    public long b(int position) {
        return wrapped.b(position);
    }

    @Override
    public void f(RecyclerView recyclerView) {
        wrapped.f(recyclerView);
    }

    @Override
    public void i(RecyclerView recyclerView) {
        wrapped.i(recyclerView);
    }

    @Override
    public boolean j(RecyclerView.b0 holder) {
        return wrapped.j(holder);
    }

    @Override
    public void k(RecyclerView.b0 holder) {
        wrapped.k(holder);
    }

    @Override
    public void l(RecyclerView.b0 holder) {
        wrapped.l(holder);
    }

    @Override
    public void m(RecyclerView.b0 holder) {
        wrapped.m(holder);
    }

    /**
     * Observers registered here are attached to the wrapped adapter, not to this one.
     */
    @Override
    public void n(RecyclerView.g_2 observer) {
        wrapped.n(observer);
    }

    @Override
    public void o(RecyclerView.g_2 observer) {
        wrapped.o(observer);
    }
}
