package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.AdController;
import ads.AdSettings;

/**
 * Ad slots and custom tabs for the movie, game, TV and cricket screens. enabled is the shared
 * toggle the movie rows use to alternate their promo image.
 */
public class CustomTabLauncher {
    public static CustomTabLauncher instance;
    public boolean enabled;

    public static CustomTabLauncher getInstance() {
        if (instance == null) {
            instance = new CustomTabLauncher();
        }
        return instance;
    }

    public void showBanner(Activity activity, LinearLayout layout) {
        AdSettings.getInstance().showBanner(activity, layout);
    }

    /** Opens the ad link (AdSettings.baseUrl) in a custom tab. */
    public void showExtraAd(Activity activity) {
        AdController.getInstance().openChromeTab(activity);
    }

    /** Opens url in a custom tab, the way the ad link is opened. */
    public void openUrl(Activity activity, String url) {
        AdController.getInstance().openChromeTab(activity, url);
    }
}
