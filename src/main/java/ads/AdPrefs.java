package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordaria.picassotvonline.hdvideoplayer.R;

/**
 * Wrapper over the private "OnlineAd" preferences file. Saved ad unit ids take precedence, and the
 * bundled string resources act as defaults.
 */
public class AdPrefs {
    /**
     * Preferences
     */
    public SharedPreferences prefs;
    /**
     * Editor
     */
    public SharedPreferences.Editor editor;
    /**
     * Context
     */
    public Context context;

    /**
     * One editor is opened per instance and reused by saveAdIds.
     */
    public AdPrefs(Context context) {
        prefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }

    /**
     * Saves the ad unit ids
     *
     * @param inter1     Interstitial 1
     * @param inter2     Interstitial 2
     * @param interBack  Back Interstitial
     * @param appOpen1   App Open Ads 1
     * @param appOpen2   App Open Ads 2
     * @param native1    Native Ad 1
     * @param native2    Native Ad 2
     */
    public void saveAdIds(String inter1, String inter2, String interBack,
                          String appOpen1, String appOpen2, String native1,
                          String  native2) {
        // All seven ids go in one apply(), so readers see either the old set or the new one.
        // Passing null for an id removes its key, so that getter falls back to its resource
        // default.
        editor.putString("Interstitial1", inter1).
                putString("Interstitial2", inter2).
                putString("InterstitialBack", interBack).
                putString("AppOpen1", appOpen1).
                putString("AppOpen2", appOpen2).
                putString("Native1", native1).
                putString("Native2", native2).
                apply();
    }

    /**
     * Returns R.string.native2 while no Native2 id has been saved.
     */
    public String getNative2Id() {
        return prefs.getString("Native2", context.getString(R.string.native2));
    }
}
