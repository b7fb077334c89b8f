/*
 * Runnable posted by PageLoadClient that hides the client's progress layout when the handler runs
 * it.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import android.view.View;

class PageLoadHideTask implements Runnable {
    private final PageLoadClient client;

    PageLoadHideTask(PageLoadClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.layout.setVisibility(View.GONE);
    }
}
