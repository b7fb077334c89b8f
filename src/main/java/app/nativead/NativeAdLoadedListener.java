/*
 * Receives a loaded native ad for one ad row and shows it in the template chosen by the adapter's
 * config.type, styled with fixed padding and text size. It then makes the row's ad container
 * visible and marks the holder loaded, so a later bind with forceReload off requests no new ad.
 */
package app.nativead;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.nativead.style.NativeAdStyle;

    public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        public final NativeAdAdapter adapter;

        public final NativeAdAdapter.AdViewHolder holder;
        public NativeAdLoadedListener(final NativeAdAdapter adapter, final NativeAdAdapter.AdViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }
        @Override
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            // config.type is read when the ad arrives, not when it was requested, so a type
            // changed in between selects the new template.
            final NativeAdAdapter nativeAdAdapter = this.adapter;
            final NativeAdAdapter.AdViewHolder adViewHolder = this.holder;
            Log.e("admobnative", "loaded");
            // Each loaded ad gets its own style object, so templates never share one instance.
            NativeAdStyle unifiedNativeAdStyle = new NativeAdStyle();
            unifiedNativeAdStyle.padding = (float) 11;
            unifiedNativeAdStyle.textSize = (float) 6;


                // The four named branches cover types 0, 1, 3, 4 and 5; any other value, including
                // 2 from the builder's fallback, goes to the custom template.
                if (nativeAdAdapter.config.type == 0 || nativeAdAdapter.config.type == 5) {
                    // Only the chosen template is made visible here; the other templates keep
                    // whatever visibility they already had.
                    adViewHolder.smallTemplate.setVisibility(View.VISIBLE);
                    adViewHolder.smallTemplate.setStyles(unifiedNativeAdStyle);
                    adViewHolder.smallTemplate.setNativeAd(nativeAd);
                }  else if (nativeAdAdapter.config.type == 1) {
                    adViewHolder.mediumTemplate.setVisibility(View.VISIBLE);
                    adViewHolder.mediumTemplate.setStyles(unifiedNativeAdStyle);
                    adViewHolder.mediumTemplate.setNativeAd(nativeAd);
                }else if (nativeAdAdapter.config.type == 3) {
                    adViewHolder.videoThemeTemplate.setVisibility(View.VISIBLE);
                    adViewHolder.videoThemeTemplate.setStyles(unifiedNativeAdStyle);
                    adViewHolder.videoThemeTemplate.setNativeAd(nativeAd);
                }else if (nativeAdAdapter.config.type == 4) {
                    adViewHolder.videoStatusTemplate.setVisibility(View.VISIBLE);
                    adViewHolder.videoStatusTemplate.setStyles(unifiedNativeAdStyle);
                    adViewHolder.videoStatusTemplate.setNativeAd(nativeAd);
                } else {
                    adViewHolder.customTemplate.setVisibility(View.VISIBLE);
                    adViewHolder.customTemplate.setStyles(unifiedNativeAdStyle);
                    adViewHolder.customTemplate.setNativeAd(nativeAd);
                }

            // A container an earlier failed load collapsed shows again.
            adViewHolder.adContainer.setVisibility(View.VISIBLE);
            // Set last, after the ad is shown, so a bind with forceReload off skips reloading this
            // holder.
            adViewHolder.loaded = true;

        }
    }
