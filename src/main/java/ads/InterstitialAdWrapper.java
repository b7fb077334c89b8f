package ads;

/**
 * Callbacks for the back interstitial; a() dismisses the loading dialog and runs the pending back
 * navigation.
 */
public class InterstitialAdWrapper extends e.g.c.d.a.l_2 {
    public final AdController.CallbackHolder wrapper;

    public InterstitialAdWrapper(AdController.CallbackHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void a() {
        AdSettings.dismissLoadingDialog();
        // Clearing the listener after use keeps a later close from running navigation twice.
        if (wrapper.adController.closeListener != null) {
            wrapper.adController.closeListener.onAdClosed();
            wrapper.adController.closeListener = null;
        }
    }

    @Override
    public void b(e.g.c.d.a.a s) {
        // Hands the stored activity to showUnityAd and leaves closeListener set.
        wrapper.adController.showUnityAd(wrapper.activity);
    }

    @Override
    public void c() {
    }

}
