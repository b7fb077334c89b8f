/*
 * Delayed runnable that hides the loading layout held by a BoardWebListener when the handler runs
 * it.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.view.View;

class BoardHideTask implements Runnable {
    private final BoardWebListener listener;

    BoardHideTask(BoardWebListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.layout.setVisibility(View.GONE);
    }
}
