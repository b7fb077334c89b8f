package ads;

import android.app.Activity;

/**
 * Final step of loadInterstitial's fallback. A load error goes to showUnityAd, and a loaded ad is
 * shown with ReloadAdCallback attached.
 */
public class InterstitialLoadCallback extends e.g.c.d.a.a0.b_2 {
    public final AdController controller;
    public final Activity activity;

    public InterstitialLoadCallback(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.d.a.m_2 adError) {
        controller.showUnityAd(this.activity);
    }

    @Override
    public void b(Object ad) {
        e.g.c.d.a.a0.a interstitialAd = (e.g.c.d.a.a0.a) ad;
        AdSettings.dismissLoadingDialog();
        interstitialAd.e(this.activity);
        interstitialAd.c(new ReloadAdCallback(this));
    }
}
