/*
 * Ad listener for one ad row that logs a failed native ad load and collapses that row's ad
 * container.
 */
package app.nativead;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

    public class NativeAdErrorListener extends AdListener {
        public final NativeAdAdapter.AdViewHolder holder;
        public NativeAdErrorListener(NativeAdAdapter adapter, NativeAdAdapter.AdViewHolder holder) {
            this.holder = holder;
        }
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.e("ListError",error.getMessage());

            // GONE takes the container out of layout; a later successful load for this holder
            // makes it visible again.
            this.holder.adContainer.setVisibility(View.GONE);
        }
    }
