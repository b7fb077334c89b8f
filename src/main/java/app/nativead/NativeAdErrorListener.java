package app.nativead;

import android.util.Log;
import android.view.View;

import e.g.c.d.a.m_2;

    /**
     * On a failed load, collapses the ad slot so it takes no space in the list.
     */
    public class NativeAdErrorListener extends e.g.c.d.a.d_2 {
        public final NativeAdAdapter.AdViewHolder holder;
        public NativeAdErrorListener(NativeAdAdapter adapter, NativeAdAdapter.AdViewHolder holder) {
            this.holder = holder;
        }
        @Override
        public void c(m_2 error) {
            Log.e("ListError",error.b);

            // GONE, not INVISIBLE, so the container keeps no layout space.
            this.holder.adContainer.setVisibility(View.GONE);
        }
    }
