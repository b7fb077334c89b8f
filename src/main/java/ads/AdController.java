/*
 * Runs the app's interstitial and native ads from one shared controller. An interstitial request
 * starts in showAdWithCallback. It stores the caller's AdCloseListener in closeListener and skips
 * ads until a click counter reaches the configured threshold. loadInterstitial then alternates
 * between two saved unit ids. A failed load retries with the back unit, and the chain ends in
 * showUnityAd, which shows a Unity ad or resumes the caller at once. populateNativeAd shows the ad
 * cached in nativeAd, or a promotional banner when none is cached, and in both cases requests the
 * next native ad.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import e.g.c.d.a.z.a.e3;
import e.g.c.d.a.z.a.h3;
import e.g.c.d.a.z.a.h4;
import e.g.c.d.a.z.a.i3;
import e.g.c.d.a.z.a.m0;
import e.g.c.d.a.z.a.t;
import e.g.c.d.a.z.a.v;
import e.g.c.d.a.z.a.z3;
import app.parcel.descriptor.e90;
import app.parcel.descriptor.eg0;
import app.parcel.descriptor.g60;

import java.util.Random;

/**
 * Used as a lazily created singleton. The callback classes in this package read and clear its
 * public closeListener directly, so they share the pending caller with this class.
 */
public class AdController {

    /**
     * Singleton Instance
     */
    public static AdController instance = null;
    /**
     * Interstitial Toggle
     */
    public int interstitialToggle = 0;
    /**
     * Native Toggle
     */
    public int nativeToggle = 0;
    /**
     * Interstitial Clicks Count
     */
    public int interstitialCounter = 1;
    /**
     * Ad Close Listener
     */
    public AdCloseListener closeListener;
    /**
     * Ad Prefs
     */
    public AdPrefs adPrefs;
    /**
     * Native ad
     */
    public NativeAd nativeAd;

    /**
     * Replaced with each new interstitial request just before it goes to InterstitialAd.load, for
     * the primary and back units alike.
     */
    public AdRequest lastRequest;

    /**
     * Promotional banners shown while no native ad is loaded
     */
    public int[] adBannerImages = {
            R.drawable.adbanner1, R.drawable.adbanner2, R.drawable.adbanner3,
            R.drawable.adbanner5, R.drawable.adbanner6, R.drawable.adbanner7,
            R.drawable.adbanner8, R.drawable.adbanner9, R.drawable.adbanner10
    };

    /**
     * Creates the controller on the first call and returns that same object afterwards, unless
     * something reassigns the public instance field.
     */
    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    /**
     * Builds the native ad loader by hand and starts one load. A successful load is handed to
     * NativeAdListener with this controller. A failure clears nativeAd, so the next
     * populateNativeAd shows the promo banner.
     */
    public void loadNativeAd(Activity activity) {
        // Each lookup below falls back to a string resource when saveAdIds has not stored that id.
        adPrefs = new AdPrefs(activity);
        String id;
        // nativeToggle flips between 0 and 1 on every call, taking Native1 and Native2 in turn.
        if (nativeToggle == 0) {
            nativeToggle = 1;
            id = adPrefs.prefs.getString("Native1", activity.getString(R.string.native1));
        } else {
            nativeToggle = 0;
            id = adPrefs.getNative2Id();
        }
        AdRequest request = new AdRequest.Builder().build();
        final String finalId = id;
        // Fails fast on a null activity, before it is used to build the loader.
        Preconditions.checkNotNull(activity, "context cannot be null");
        t client = v.f.b;
        g60 adapterCreator = new g60();
        m0 loaderBuilder = (m0) new e.g.c.d.a.z.a.n_2(client, activity, finalId, adapterCreator).d(activity, false);
        NativeAdListener loadedListener = new NativeAdListener(this);
        // The RemoteExceptions from attaching the listeners are only logged, so a listener that
        // failed to attach is simply absent from the load and the method goes on.
        try {
            loaderBuilder.R2(new e90(loadedListener));
        } catch (RemoteException ex) {
            eg0.h("Failed to add google native ad listener", ex);
        }
        // Only the failure callback is overridden. It drops the cached ad and logs the error with
        // the unit id, which shows which of the two alternating ids failed.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdController.this.nativeAd = null;
                Log.e("AdGoogle", adError.getMessage() + " " + finalId);
            }
        };
        try {
            loaderBuilder.B3(new z3(adListener));
        } catch (RemoteException ex) {
            eg0.h("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // If building the loader throws, a loader over placeholder objects is made instead, so
            // loadAd below always has a loader to call.
            adLoader = new AdLoader(activity, loaderBuilder.b(), h4.a);
        } catch (RemoteException ex) {
            eg0.e("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(activity, new h3(new i3()), h4.a);
        }
        adLoader.loadAd(request);
    }

    /**
     * Last step of the interstitial fallback chains. When a Unity ad is ready, closeListener is
     * left set so it can be called when that ad finishes, as UnityAdsListener does. Otherwise the
     * caller is resumed here and the listener cleared.
     */
    public void showUnityAd(Activity activity) {
        AdSettings.dismissLoadingDialog();
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        } else if (closeListener != null) {
            closeListener.onAdClosed();
            closeListener = null;
        }
    }

    /**
     * The listener is stored before any check, so every branch, including the early returns,
     * resumes the same caller.
     */
    public void showAdWithCallback(Activity activity, AdCloseListener listener) {
        closeListener = listener;
        // Interstitials are gated on the nativeEnabled setting. When it is off, the caller resumes
        // immediately.
        if (!AdSettings.getInstance().nativeEnabled) {
            if (closeListener != null) {
                closeListener.onAdClosed();
                closeListener = null;
            }
            return;
        }
        try {
            interstitialCounter++;
            // Example with clicksBeforeAd 3 and the counter starting at 1: the first call raises
            // it to 2 and returns. The second call raises it to 3, resets it to 0 and loads an ad.
            // After that, an ad comes on every third call.
            if (interstitialCounter < AdSettings.getInstance().clicksBeforeAd) {
                if (closeListener != null) {
                    closeListener.onAdClosed();
                    closeListener = null;
                }
                return;
            }
            interstitialCounter = 0;
            AdSettings.dismissLoadingDialog();
            loadInterstitial(activity);
        } catch (Exception e) {
            e.printStackTrace();
            // As at the end of the fallback chain, the waiting caller goes on.
            showUnityAd(activity);
        }
    }

    /**
     * Populate the layout with native ad
     *
     * @param activity Context
     * @param layout   Layout to show the ad in
     */
    public void populateNativeAd(final Activity activity, LinearLayout layout) {
        // With nothing cached, a placeholder banner is shown with a shimmering title and a random
        // image. Tapping the layout opens the baseUrl setting.
        if (nativeAd == null) {
            View bannerAdView = activity.getLayoutInflater().inflate(R.layout.layout_mynative, null);

            ShimmerTextView shimmerTextView = (ShimmerTextView) bannerAdView.findViewById(R.id.tvtitle);
            new Shimmer().start(shimmerTextView);

            ImageView imgBanner = (ImageView) bannerAdView.findViewById(R.id.imgbanner);
            // nextInt(length) gives an index from 0 to length minus 1, for example 0 to 8 for the
            // nine images listed.
            imgBanner.setImageResource(adBannerImages[new Random().nextInt(adBannerImages.length)]);

            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
            layout.addView(bannerAdView);
            // The listener is set on the layout itself, and the other branch does not replace it.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openChromeTab(activity);
                }
            });
            // Starts a load so that a later call can find an ad in nativeAd.
            loadNativeAd(activity);
        } else {
            // Every asset view is registered with the NativeAdView before it is filled. This lets
            // the view map its children to the ad's assets.
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.main_nativelayout, null);
            // A local reference keeps the same ad for rendering and for the video setup below,
            // even after the field is cleared.
            NativeAd nativeAd = this.nativeAd;

            // Set the media view.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));

            // Set other ad assets.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

            // The headline and media content are always set.
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Optional assets are hidden when missing.
            if (nativeAd.getBody() == null) {
                // Missing text assets use INVISIBLE, which keeps their space in the layout. A
                // missing icon uses GONE, which gives its space up.
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double, so null means no rating. floatValue narrows it for
            // the RatingBar.
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad. The SDK will populate the adView's MediaView
            // with the media content from this native ad.
            nativeAdView.setNativeAd(nativeAd);

            // Attach video lifecycle callbacks when the media content has video.
            if (nativeAd.getMediaContent() != null) {
                e3 mediaContent = (e3) nativeAd.getMediaContent();
                boolean hasVideoContent;
                // A RemoteException while checking for video is logged and treated as no video.
                // The ad then still shows, without video callbacks.
                try {
                    hasVideoContent = mediaContent.a.j();
                } catch (RemoteException ex) {
                    eg0.e("", ex);
                    hasVideoContent = false;
                }
                if (hasVideoContent) {
                    e3 videoContent = (e3) nativeAd.getMediaContent();
                    try {
                        if (videoContent.a.e() != null) {
                            videoContent.b.b(videoContent.a.e());
                        }
                    } catch (RemoteException ex) {
                        eg0.e("Exception occurred while getting video controller", ex);
                    }
                    // The callbacks are attached even when the video controller step above threw.
                    videoContent.b.setVideoLifecycleCallbacks(new AdEventCallback(this));
                }
            }

            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
            layout.addView(nativeAdView);
            // Clearing the cache after display means each loaded ad is shown once. The next call
            // shows the banner unless the load started on the following line has finished.
            this.nativeAd = null;
            loadNativeAd(activity);
        }
    }

    /**
     * Load Interstitial Ad, falling back to the back interstitial on failure
     *
     * @param activity Activity to show the ad in
     */
    public void loadInterstitial(Activity activity) {
        // The primary load failure path leaves this dialog up while the back unit loads. It is
        // dismissed when an ad loads, or in showUnityAd.
        AdSettings.showLoadingDialog(activity);
        adPrefs = new AdPrefs(activity);
        String id;
        // Alternates like nativeToggle: Interstitial1, then Interstitial2, and so on. The toggle
        // moves on even when the load then fails.
        if (interstitialToggle == 0) {
            interstitialToggle = 1;
            id = adPrefs.prefs.getString("Interstitial1", adPrefs.context.getString(R.string.interstitial1));
        } else {
            interstitialToggle = 0;
            id = adPrefs.prefs.getString("Interstitial2", adPrefs.context.getString(R.string.interstitial2));
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        lastRequest = adRequest;
        InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The back unit is tried once through InterstitialLoadCallback, whose own failure
                // calls showUnityAd. The order is therefore primary unit, back unit, then Unity.
                adPrefs = new AdPrefs(activity);
                String id = adPrefs.prefs.getString("InterstitialBack", adPrefs.context.getString(R.string.interstitialBack));
                AdRequest adRequest = new AdRequest.Builder().build();
                lastRequest = adRequest;
                InterstitialAd.load(activity, id, adRequest, new InterstitialLoadCallback(AdController.this, activity));
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdSettings.dismissLoadingDialog();
                interstitialAd.show(activity);
                // InterstitialAdWrapper gets the controller and this activity through a
                // CallbackHolder.
                interstitialAd.setFullScreenContentCallback(new InterstitialAdWrapper(new CallbackHolder(AdController.this, activity)));
            }
        });
    }

    /**
     * Loads the back interstitial ad
     *
     * @param activity Activity to show the ad in
     */
    public void loadBackInterstitial(Activity activity) {
        // Loads only the back unit. A load failure goes straight to showUnityAd, and a shown ad
        // reports to FullScreenAdCallback.
        AdSettings.showLoadingDialog(activity);
        adPrefs = new AdPrefs(activity);
        String id = adPrefs.prefs.getString("InterstitialBack", adPrefs.context.getString(R.string.interstitialBack));
        AdRequest adRequest = new AdRequest.Builder().build();
        lastRequest = adRequest;
        InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                showUnityAd(activity);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdSettings.dismissLoadingDialog();
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(AdController.this, activity));
            }
        });
    }

    public void openChromeTab(Activity activity) {
        openChromeTab(activity, AdSettings.getInstance().baseUrl);
    }

    /**
     * Opens url the way openChromeTab(Activity) opens baseUrl.
     */
    public void openChromeTab(Activity activity, String url) {
        // Builds the Custom Tabs extras by hand on a plain view intent and pins the package to
        // Chrome. If Chrome is not installed, ActivityNotFoundException leads to the generic
        // browser intent below.
        try {
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            // ORing with 0xff000000 forces full alpha, so even a translucent color resource gives
            // an opaque toolbar color.
            Integer backgroundColor = androidx.core.content.ContextCompat.getColor(activity, R.color.purple_500) | 0xff000000;

            // Add an empty session.
            if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle defaultBar = new Bundle();
                androidx.core.app.BundleCompat.putBinder(defaultBar, "android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(defaultBar);
            }
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle extras = new Bundle();
            // Set toolbar color
            if (backgroundColor != null) {
                extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", backgroundColor);
            }
            customTabsIntent.putExtras(extras);

            // Default share state.
            customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            // Set package name
            customTabsIntent.setPackage("com.android.chrome");


            // Set the Uri to use.
            customTabsIntent.setData(Uri.parse(url));

            androidx.core.content.ContextCompat.startActivity(activity, customTabsIntent, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(webpage, "text/html");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // This second startActivity has no catch, so an ActivityNotFoundException here, when
            // no app can open the URL, reaches the caller.
            activity.startActivity(intent);
        }
    }


    /**
     * Called when the ad flow for one request ends, whether an ad was shown or skipped, so the
     * caller can carry on with its own action.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * What the primary interstitial's InterstitialAdWrapper needs: the controller and the activity.
     */
    public static class CallbackHolder {
        public final AdController adController;
        public final Activity activity;

        public CallbackHolder(AdController adController, Activity activity) {
            this.adController = adController;
            this.activity = activity;
        }
    }


    /**
     * Only onUnityAdsFinish acts. It resumes and clears the pending closeListener, whatever the
     * finish state.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (closeListener != null) {
                closeListener.onAdClosed();
                closeListener = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
