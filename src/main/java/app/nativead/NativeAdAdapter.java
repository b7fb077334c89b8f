/*
 * Wraps another RecyclerView adapter and inserts a native ad row after every adInterval wrapped
 * items, shifting wrapped positions to make room. getItemCount, getItemViewType and
 * onBindViewHolder share one position rule: position p is an ad when (p + 1) is a multiple of
 * adInterval + 1. Ad rows get their own holder, built from the configured outline layout with the
 * ad layout added inside. Other rows are created and bound by the wrapped adapter. Binding an ad
 * row requests a native ad whose listeners fill or hide that holder. AdAdapterBuilder fills a
 * config with defaults and maps a class-type string to a template type.
 */
package app.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.nativetemplates.TemplateView;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import e.g.c.d.a.z.a.h3;
import e.g.c.d.a.z.a.h4;
import e.g.c.d.a.z.a.i3;
import e.g.c.d.a.z.a.m0;
import e.g.c.d.a.z.a.n_2;
import e.g.c.d.a.z.a.t;
import e.g.c.d.a.z.a.v;
import e.g.c.d.a.z.a.z3;
import app.parcel.descriptor.e90;
import app.parcel.descriptor.eg0;
import app.parcel.descriptor.g60;
import app.parcel.descriptor.qx;

import java.util.Objects;

public class NativeAdAdapter extends WrappingAdapter {

    /**
     * View type reserved for ad rows; if the wrapped adapter also returned 900, its rows would be
     * created as AdViewHolder and bound as ads.
     */
    public static final int AD_VIEW_TYPE = 900;
    public final AdAdapterConfig config;

    /**
     * The config's delegate becomes the wrapped adapter, and the base constructor registers an
     * observer on it, so delegate must be non-null before construction.
     */
    public NativeAdAdapter(AdAdapterConfig config, NativeAdErrorListener errorListener) {
        super(config.delegate);

        this.config = config;
    }

    // One ad slot follows every adInterval wrapped items.
    @Override
    public int getItemCount() {
        int count = wrapped.getItemCount();
        // With 8 wrapped items and adInterval 4 this gives 8 + 8/4 = 10 rows, with ads at
        // positions 4 and 9; adInterval must be positive, as 0 throws ArithmeticException here.
        return count + (count / config.adInterval);
    }

    @Override
    public int getItemViewType(int position) {
        // With adInterval 4, positions 4, 9, 14 and so on satisfy this and are ad rows.
        if ((position + 1) % (config.adInterval + 1) == 0) {
            return AD_VIEW_TYPE;
        } else {
            // Subtracts the ad rows before this position: position 7 with adInterval 4 has 8/5 = 1
            // ad before it, so it reads wrapped item 6.
            return wrapped.getItemViewType(position - (position + 1) / (config.adInterval + 1));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Same position rule as getItemViewType(). This rule, getItemViewType() and getItemCount()
        // must stay in step.
        if (getItemViewType(position) == AD_VIEW_TYPE) {
            // The cast holds because onCreateViewHolder builds an AdViewHolder for every
            // AD_VIEW_TYPE row.
            final AdViewHolder adViewHolder = (AdViewHolder) holder;

            // With forceReload on, the builder default, every bind of an ad row requests a new ad
            // even if the holder already shows one; with it off, a holder whose load failed keeps
            // loaded false and requests again on its next bind.
            if (config.forceReload || !adViewHolder.loaded) {
                Context context = adViewHolder.adContainer.getContext();
                String unitId = config.unitId;
                Preconditions.checkNotNull(context, "context cannot be null");
                t clientFactory = v.f.b;
                g60 adapterCreator = new g60();
                Objects.requireNonNull(clientFactory);
                m0 loaderBuilder = (m0) new n_2(clientFactory, context, unitId, adapterCreator).d(context, false);

                // The loaded listener reads this adapter's config.type to pick a template, then
                // marks the holder loaded.
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, adViewHolder);
                try {
                    loaderBuilder.R2(new e90(loadedListener));
                } catch (RemoteException e) {
                    // A RemoteException while adding a listener is only logged, and setup carries
                    // on with the next step.
                    eg0.h("Failed to add google native ad listener", e);
                }

                // The error listener hides this holder's ad container when the load fails.
                NativeAdErrorListener errorListener = new NativeAdErrorListener(this, adViewHolder);
                try {
                    loaderBuilder.B3(new z3(errorListener));
                } catch (RemoteException e) {
                    eg0.h("Failed to set AdListener.", e);
                }
                try {
                    loaderBuilder.K2(new qx(4, false, -1, false, 1, null, false, 0, 0, false));
                } catch (RemoteException e) {
                    eg0.h("Failed to specify native ad options", e);
                }

                AdLoader adLoader;
                try {
                    // If building the loader throws, the catch builds a fallback AdLoader, so
                    // adLoader is assigned on both paths before loadAd is called.
                    adLoader = new AdLoader(context, loaderBuilder.b(), h4.a);
                } catch (RemoteException e) {
                    eg0.e("Failed to build AdLoader.", e);
                    i3 fallbackLoader = new i3();
                    adLoader = new AdLoader(context, new h3(fallbackLoader), h4.a);
                }

                // The request is asynchronous; the result arrives later through the listeners
                // attached above.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // Same mapping as getItemViewType(). Position 10 with adInterval 4 reads wrapped item
            // 10 - 11/5 = 8.
            int originalPosition = position - (position + 1) / (config.adInterval + 1);
            wrapped.onBindViewHolder(holder, originalPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            LayoutInflater examEnabledLayoutInflater = LayoutInflater.from(parent.getContext());
            // The ad row is built in two layers: the outline layout from config.layoutRes, then
            // the native ad layout added into its config.containerId view.
            View wrapperView = examEnabledLayoutInflater.inflate(config.layoutRes, parent, false);

            ((ViewGroup) wrapperView.findViewById(config.containerId)).addView((LinearLayout)examEnabledLayoutInflater.inflate(R.layout.item_admob_native_ad, parent, false));

            // AdViewHolder looks up its templates and native_ad_container inside this combined
            // view.
            return new AdViewHolder(wrapperView);
        } else {
            // Non-ad rows are created by the wrapped adapter with the view type it reported.
            return wrapped.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holds the five template views, one of which the loaded listener shows according to
     * config.type, and the container that a failed load hides; loaded starts false and is set true
     * only by the loaded listener.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public  TemplateView smallTemplate, customTemplate,mediumTemplate,videoThemeTemplate,videoStatusTemplate;
        public LinearLayout adContainer;
        public boolean loaded;

        public AdViewHolder(View itemView) {
            super(itemView);
            smallTemplate = itemView.findViewById(R.id.my_templatesmall);
            customTemplate = itemView.findViewById(R.id.my_templatecustom);
            mediumTemplate = itemView.findViewById(R.id.my_templatemedium);
            videoThemeTemplate = itemView.findViewById(R.id.my_VideoTheme);
            videoStatusTemplate = itemView.findViewById(R.id.my_VideoStatus);
            loaded = false;
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }

    /**
     * Mutable settings shared by reference with the adapter and its listeners, so a field changed
     * after build takes effect on the next count or bind.
     */
    public static class AdAdapterConfig {
        /**
         * Number of wrapped items between ad rows; must be positive.
         */
        public int adInterval;
        public String unitId;
        /**
         * Template selector read by NativeAdLoadedListener: 0 or 5 small, 1 medium, 3 video theme,
         * 4 video status, anything else custom.
         */
        public int type;
        public boolean forceReload;
        public int layoutRes;

        public int containerId;

        public RecyclerView.Adapter delegate;

        public AdAdapterConfig(NativeAdErrorListener errorListener) {
        }
    }

    public static class AdAdapterBuilder {
        public final AdAdapterConfig config;

        public AdAdapterBuilder(AdAdapterConfig config) {
            this.config = config;
        }

        /**
         * Only "webSeries" is matched case-sensitively and the other names ignore case; an
         * unmatched string such as "series" gives type 2, shown with the custom template, and a
         * null classtype throws NullPointerException.
         */
        public static AdAdapterBuilder create(String unitId, RecyclerView.Adapter wrapped, String classtype) {
            AdAdapterConfig adAdapterConfig = new AdAdapterConfig(null);
            adAdapterConfig.unitId = unitId;
            adAdapterConfig.delegate = wrapped;

            if (classtype.equals("webSeries")) {
                adAdapterConfig.type = 0;
            }else if(classtype.equalsIgnoreCase("Movie")){
                adAdapterConfig.type = 1;
            }else if(classtype.equalsIgnoreCase("videoTheme")){
                adAdapterConfig.type = 3;
            }else if(classtype.equalsIgnoreCase("localVideolist")){
                adAdapterConfig.type = 4;
            } else if (classtype.equalsIgnoreCase("localVideo")) {
                adAdapterConfig.type = 5;
            } else{
                adAdapterConfig.type = 2;
            }

            // default values
            adAdapterConfig.adInterval = 4;
            adAdapterConfig.layoutRes = R.layout.item_admob_native_ad_outline;

            adAdapterConfig.containerId = R.id.ad_container;

            // Makes every bind of an ad row request a fresh ad.
            adAdapterConfig.forceReload = true;

            return new AdAdapterBuilder(adAdapterConfig);
        }

        /**
         * Each call returns a new adapter on the same config object, so adapters built from one
         * builder share its settings.
         */
        public NativeAdAdapter build() {

            return new NativeAdAdapter(config,null);
        }

    }
}
