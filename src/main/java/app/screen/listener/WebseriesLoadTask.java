/*
 * Builds the web-series screen when run. It sets up a horizontal category row and a two-column
 * series grid whose adapter may be wrapped with native ads. It also installs a click handler that
 * stores the chosen series and opens its video list after an ad. The method ends by calling
 * showWebseries(0).
 */
package app.screen.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseries;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityWebseriesVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import ads.AdSettings;
import app.movies.main.ui.adapter.CategoryAdapter;
import app.movies.adapter.WebseriesAdapter;
import app.ads.AdManager;
import app.nativead.NativeAdAdapter;

import java.util.List;

public class WebseriesLoadTask implements Runnable {

    public final PIKATV_ActivityWebseries activity;

    public WebseriesLoadTask(PIKATV_ActivityWebseries webseries) {
        this.activity = webseries;
    }

    @Override
    public void run() {
        // The category row's items come from favoriteMovies in the shared Constant singleton.
        RecyclerView recyclerView = activity.findViewById(R.id.rvcategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(
            new CategoryAdapter(
                activity,
                Constant.getInstance().favoriteMovies
            )
        );

        // This local variable holds the same object as the field and is captured by the anonymous
        // classes below.
        PIKATV_ActivityWebseries activity = this.activity;
        activity.recyclerView = activity.findViewById(R.id.rvAllWebSeriesList);
        activity.clickListener = new WebseriesAdapter.WebseriesClickListener() {
            @Override
            public void onWebseriesClick(List<ModelMovie> movieList, String seriesTitle) {
                // The chosen list is stored in the shared Constant instance before the ad is
                // shown, so it is already in place whenever the ad closes.
                Constant.getInstance().modelMovies = movieList;
                AdManager.getInstance().showAd(
                    activity,
                    new AdManager.AdListener() {
                        @Override
                        public void onAdClosed() {
                            // The next screen receives only the series title, as the "title"
                            // extra.
                            activity.startActivity(
                                new Intent(activity, PIKATV_ActivityWebseriesVideoList.class)
                                    .putExtra("title", seriesTitle)
                            );
                        }
                    }
                );
            }
        };
        // Kept in a static field because the native-ad runnable below and showWebseries read it
        // from there.
        PIKATV_ActivityWebseries.adapter = new WebseriesAdapter(
            activity,
            this.activity.clickListener,
            PIKATV_ActivityWebseries.webseriesList
        );
        // A span count of 2 gives a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        activity.recyclerView.setLayoutManager(layoutManager);
        if (AdSettings.getInstance().nativeEnabled) {
            // If run() is already on the UI thread this runs at once; otherwise the adapter is
            // attached after showWebseries(0) has been called.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = activity;
                    // The string resource is the fallback ad key when
                    // "Native1" is not stored.
                    SharedPreferences prefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
                    prefs.edit();
                    String key = prefs.getString("Native1", context.getString(R.string.native1));
                    // Wraps the static series adapter, using the resolved ad key and the
                    // "webSeries" tag.
                    NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder.create(key, PIKATV_ActivityWebseries.adapter, "webSeries");
                    // This is set on the builder's config before build() is called.
                    builder.config.adInterval = 5;
                    NativeAdAdapter adapter = builder.build();
                    activity.recyclerView.setAdapter(adapter);
                }
            });
        } else {
            // Without native ads, the grid gets the plain series adapter directly.
            activity.recyclerView.setAdapter(PIKATV_ActivityWebseries.adapter);
        }
        // Called in both branches, after the grid's layout manager is set.
        PIKATV_ActivityWebseries.showWebseries(0);
    }
}
