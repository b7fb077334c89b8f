package ads;

import android.app.Activity;

/**
 * Callbacks for the back interstitial: a() resumes the waiting caller once, and b() hands off to
 * the Unity fallback.
 */
public class FullScreenAdCallback extends e.g.c.d.a.l_2 {
    public final AdController controller;
    public final Activity activity;

    public FullScreenAdCallback(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }


    @Override
    public void c() {

    }

    @Override
    public void a() {
        AdSettings.dismissLoadingDialog();
        if (controller.closeListener != null) {
            controller.closeListener.onAdClosed();
            controller.closeListener = null;
        }
    }

    @Override
    public void b(e.g.c.d.a.a adError) {
        controller.showUnityAd(activity);
    }
}
