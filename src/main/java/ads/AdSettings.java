/*
 * Ad switches and counters live in a lazily created singleton, alongside a static loading dialog
 * that cannot be cancelled and that any caller can show and later dismiss. BannerAdHelper reads
 * these flags to decide whether native ads or interstitials appear. The dialog reference is
 * static, so dismissLoadingDialog closes whichever dialog showLoadingDialog opened last.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tordaria.picassotvonline.hdvideoplayer.R;

public class AdSettings {
    public static AdSettings instance;
    public boolean bannerEnabled = true;
    public boolean interstitialEnabled = false;
    /**
     * Back presses needed before an interstitial: with 2 and a counter starting at 0, the first
     * press navigates directly and the second loads the ad.
     */
    public int clicksBeforeAd = 2;
    public int initialCount = 1;
    public String baseUrl = "http://media.example/";
    public boolean nativeEnabled = true;
    public static androidx.appcompat.app.AlertDialog loadingDialog;

    public static void showLoadingDialog(Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.adloader,null);
        builder.setView(view);
        // Kept in the static field so dismissLoadingDialog can reach it; a second show replaces
        // the reference to the first.
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public static AdSettings getInstance() {
        if (instance == null)
            instance = new AdSettings();
        return instance;
    }

    public void showBanner(Activity activity, LinearLayout layout) {
        if (!bannerEnabled) {
            layout.setVisibility(View.GONE);
            return;
        }
        AdController.getInstance().populateNativeAd(activity, layout);
    }

    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
