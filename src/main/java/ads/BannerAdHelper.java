/*
 * Activity base class that fills a LinearLayout with a native ad and routes back navigation
 * through an interstitial. While the shared NativeAdLoader has no ad, populateNativeAd starts a
 * load and shows a shimmering placeholder. Once an ad is cached, it binds that ad into a native ad
 * view and at once starts loading the next one. onBackPressed installs a BackCallback as
 * AdController's close listener, then either runs it at once or counts presses up to
 * clicksBeforeAd. When the count is reached it asks AdController to load the back interstitial,
 * whose close runs the callback.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class BannerAdHelper extends androidx.appcompat.app.AppCompatActivity {
    public void populateNativeAd(Activity activity, LinearLayout layout) {

        if(!AdSettings.getInstance().nativeEnabled)
        {
            layout.setVisibility(View.GONE);
            return;
        }

        AdController adController = AdController.getInstance();
        // The loader is created on first use and shared through its static field, so the cached ad
        // is reused by every caller.
        if(NativeAdLoader.instance == null)
            NativeAdLoader.instance = new NativeAdLoader();

        // No ad yet: the load below is asynchronous, so this call only shows the placeholder, and
        // the loaded ad appears on a later call.
        if (NativeAdLoader.instance.nativeAd == null) {
            NativeAdLoader.instance.loadNativeAd(activity);
            View adView = activity.getLayoutInflater().inflate(R.layout.layout_mybanner,null);
            ShimmerTextView ad = (ShimmerTextView) adView.findViewById(R.id.tvtitle);
            new Shimmer().start(ad);
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
            layout.addView(adView);
            // Clicking the placeholder calls openChromeTab for this activity rather than opening
            // an ad.
            layout.setOnClickListener(new AdClickListener(NativeAdLoader.instance,activity));
        } else {
            try {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.abc_admob_small, null);

                ImageView img = adView.findViewById(R.id.ad_image);
                adView.setImageView(img);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                // The media view stays hidden; the ImageView shows the first of getImages() instead.
                mediaView.setVisibility(View.GONE);

                // Throws if the ad has no images; the catch below then leaves the layout as it
                // was.
                img.setImageDrawable(NativeAdLoader.instance.nativeAd.getImages().get(0).getDrawable());

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(NativeAdLoader.instance.nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(NativeAdLoader.instance.nativeAd.getBody());

                ((Button) adView.getCallToActionView()).setText(NativeAdLoader.instance.nativeAd.getCallToAction());

                // Optional assets: a missing icon is removed with GONE, while a missing price,
                // store, rating or advertiser uses INVISIBLE, so its space in the layout is kept.
                if (NativeAdLoader.instance.nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            NativeAdLoader.instance.nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (NativeAdLoader.instance.nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(NativeAdLoader.instance.nativeAd.getPrice());
                }

                if (NativeAdLoader.instance.nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(NativeAdLoader.instance.nativeAd.getStore());
                }

                if (NativeAdLoader.instance.nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(NativeAdLoader.instance.nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (NativeAdLoader.instance.nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(NativeAdLoader.instance.nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Called after every asset view is assigned and filled, so the ad is attached to
                // the finished view.
                adView.setNativeAd(NativeAdLoader.instance.nativeAd);
                layout.removeAllViews();
                layout.addView(adView);
                // Starts fetching a replacement right after display, so the next call binds a
                // fresh ad; until it arrives, nativeAd still holds the one shown here.
                NativeAdLoader.instance.loadNativeAd(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showNativeAd(Activity activity, LinearLayout adLayout) {
        if (!AdSettings.getInstance().nativeEnabled) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        populateNativeAd(activity, adLayout);
    }

    @Override
    public void onBackPressed() {
        if(AdSettings.getInstance().interstitialEnabled) {
            AdController adController = AdController.getInstance();
            // The callback is installed before any branch, so every path below that navigates, now
            // or after the ad closes, goes through it.
            adController.closeListener = new BackCallback(this);
            // With native ads off, the interstitial is skipped as well and the back press
            // completes immediately.
            if (!AdSettings.getInstance().nativeEnabled) {
                if (adController.closeListener != null) {
                    adController.closeListener.onAdClosed();
                    adController.closeListener = null;
                }
                return;
            }
            try {
                // Pre-increment: with clicksBeforeAd 2 and the counter at 0, the first press makes
                // it 1 and navigates; the second makes it 2, fails the test and falls through to
                // the interstitial.
                if (++adController.interstitialCounter < AdSettings.getInstance().clicksBeforeAd) {
                    if (adController.closeListener != null) {
                        adController.closeListener.onAdClosed();
                        adController.closeListener = null;
                    }
                    return;
                }
                // The counter restarts at 0 and closeListener stays set, so the back navigation
                // waits for the interstitial's close callback.
                adController.interstitialCounter = 0;
                AdSettings.dismissLoadingDialog();
                adController.loadBackInterstitial(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // Interstitials disabled: the press goes straight to the dispatcher with no ad
            // involved.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
