/*
 * Runnable that jumps the given nested scroll view straight to its top-left corner when run, with
 * no scroll animation.
 */
package app.screen.listener;

import androidx.core.widget.NestedScrollView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_MainActivity;

public class ScrollToTopRunnable implements Runnable {
    public final NestedScrollView scrollView;

    public ScrollToTopRunnable(final PIKATV_MainActivity activity, final NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        this.scrollView.scrollTo(0, 0);
    }
}
