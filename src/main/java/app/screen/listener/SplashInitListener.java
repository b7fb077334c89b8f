/*
 * Completion callback for the splash screen's remote config fetch. On success it saves seven ad
 * unit ids, taken from remote config when interstitial1 is non-empty and otherwise from string
 * resources, and stores an app link if one is given. It then starts Unity Ads, loads native ads
 * through two loaders, and fills the shared movie list from a JSON database before fetching app
 * config. A failed task does none of this.
 */
package app.screen.listener;

import android.util.Log;

import ads.AdController;
import ads.AdPrefs;
import ads.NativeAdLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;
import com.unity3d.ads.UnityAds;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashInitListener implements OnCompleteListener {
    public final PIKATV_ActivitySplashScreen activity;

    public final AdPrefs adConfig;

    public SplashInitListener(final PIKATV_ActivitySplashScreen activity, final AdPrefs adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
    }

    @Override
    public final void onComplete(Task task) {
        final PIKATV_ActivitySplashScreen activity = this.activity;
        final AdPrefs adConfig = this.adConfig;

        // On a failed task nothing below runs, so saved ad ids, ads and the movie list are left as
        // they were.
        if (task.isSuccessful()) {
            try {
                Log.e("interstitial1", activity.remoteConfig.getString("interstitial1"));
                // interstitial1 alone decides the source: if it is non-empty, all seven ids come
                // from remote config even when some of the others are empty.
                if (activity.remoteConfig.getString("interstitial1").equalsIgnoreCase("")) {
                    adConfig.saveAdIds(
                            activity.getString(R.string.interstitial1),
                            activity.getString(R.string.interstitial2),
                            activity.getString(R.string.interstitialBack),
                            activity.getString(R.string.appopen1),
                            activity.getString(R.string.appopen2),
                            activity.getString(R.string.native1),
                            activity.getString(R.string.native2)
                    );
                } else {
                    adConfig.saveAdIds(
                            activity.remoteConfig.getString("interstitial1"),
                            activity.remoteConfig.getString("interstitial2"),
                            activity.remoteConfig.getString("interstitialBack"),
                            activity.remoteConfig.getString("appopen1"),
                            activity.remoteConfig.getString("appopen2"),
                            activity.remoteConfig.getString("native1"),
                            activity.remoteConfig.getString("native2")
                    );
                }
                // The link is stored only when non-empty, so an empty remote value keeps any link
                // saved earlier.
                if (!activity.remoteConfig.getString("appLink").equalsIgnoreCase("")) {
                    final String link = activity.remoteConfig.getString("appLink");
                    adConfig.editor.putString("AppLink", link).apply();
                }
            } catch (final Exception e) {
                e.printStackTrace();
                // Any exception in the remote reads falls back to the resource ids; if it came
                // after the remote ids were saved, these overwrite them.
                adConfig.saveAdIds(
                        activity.getString(R.string.interstitial1),
                        activity.getString(R.string.interstitial2),
                        activity.getString(R.string.interstitialBack),
                        activity.getString(R.string.appopen1),
                        activity.getString(R.string.appopen2),
                        activity.getString(R.string.native1),
                        activity.getString(R.string.native2)
                );
            }
            final AdController adController = AdController.getInstance();
            UnityAds.addListener(adController.new UnityAdsListener());
            // The third argument turns Unity Ads test mode off.
            UnityAds.initialize(activity, activity.getString(R.string.unity), false);
            AdController.getInstance().loadNativeAd(activity);
            // The loader is created here only if no instance exists yet, then reused on later
            // calls.
            if (NativeAdLoader.instance == null) {
                NativeAdLoader.instance = new NativeAdLoader();
            }
            NativeAdLoader.instance.loadNativeAd(activity);
            final NetworkChecker checker = NetworkChecker.getInstance();
            try {
                // Cleared first so a repeat fetch does not duplicate movies; a JSON error partway
                // leaves only the movies parsed before it.
                Constant.getInstance().movies.clear();
                // Expects a top-level object with a "movie" array; each element is mapped to a
                // Movie with Gson.
                final JSONArray jsonArray = new JSONObject(checker.readMovieDatabase(activity)).getJSONArray("movie");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final Movie movie = new Gson().fromJson(jsonObject.toString(), Movie.class);
                    Constant.getInstance().movies.add(movie);
                }
                // Reached only if the whole database parsed without an exception.
                checker.fetchAppConfig(activity);
            } catch (final Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
