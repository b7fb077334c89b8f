/*
 * Each loadNativeAd call requests one native ad and caches the result in the instance's nativeAd
 * field, which BannerAdHelper reads and renders. The ad unit id comes from the OnlineAd
 * preferences, with a string resource as the default. A builder is then set up with a load
 * listener, native options and an AdListener, and each step logs and moves on if it throws
 * RemoteException. An AdLoader then issues a default AdRequest. Loading is asynchronous, so
 * nativeAd changes only later, in the callbacks.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import e.g.c.d.a.z.a.h3;
import e.g.c.d.a.z.a.h4;
import e.g.c.d.a.z.a.i3;
import e.g.c.d.a.z.a.m0;
import e.g.c.d.a.z.a.n_2;
import e.g.c.d.a.z.a.t;
import e.g.c.d.a.z.a.v;
import e.g.c.d.a.z.a.x3;
import e.g.c.d.a.z.a.z3;
import app.parcel.descriptor.e90;
import app.parcel.descriptor.eg0;
import app.parcel.descriptor.g60;
import app.parcel.descriptor.qx;

public class NativeAdLoader {
    public static NativeAdLoader instance;
    public NativeAd nativeAd;
    public int toggle = 0;
    public void loadNativeAd(Activity activity){
        SharedPreferences sharedPreferences = activity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        String NativeString = null;
        // toggle flips between 0 and 1 on each call, but both branches read the same Native2 key,
        // so the id used is the same either way.
        if(toggle==0)
        {
            toggle=1;
            // The stored preference value wins when present; otherwise R.string.native2 is used.
            NativeString = sharedPreferences.getString("Native2",activity.getString(R.string.native2));

        }
        else
        {
            toggle=0;
            NativeString = sharedPreferences.getString("Native2",activity.getString(R.string.native2));
        }
        Log.e("IdNative",NativeString);
        Preconditions.checkNotNull(activity, "context cannot be null");
        t clientFactory = v.f.b;
        g60 adapterCreator = new g60();
        m0 builder = (m0) new n_2(clientFactory, activity, NativeString, adapterCreator).d(activity, false);

        try {
            builder.R2(new e90(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Overwrites the cached ad with each new delivery.
                    NativeAdLoader.this.nativeAd = nativeAd;
                }
            }));
        } catch (RemoteException e) {
            eg0.h("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        try {
            // Passes the native ad options, including a default VideoOptions.
            builder.K2(new qx(4, false, -1, false, 1, new x3(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            eg0.h("Failed to specify native ad options", e);
        }

        try {
            builder.B3(new z3(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("FailsNative", loadAdError.toString());
                    // Clearing the cache on failure makes the next populateNativeAd show the
                    // placeholder and start another load instead of rendering the previously
                    // loaded ad.
                    nativeAd = null;
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            }));
        } catch (RemoteException e) {
            eg0.h("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        // If building fails, the catch still assigns a loader, so loadAd below always runs.
        try {
            adLoader = new AdLoader(activity, builder.b(), h4.a);
        } catch (RemoteException e) {
            eg0.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new h3(new i3()), h4.a);
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
