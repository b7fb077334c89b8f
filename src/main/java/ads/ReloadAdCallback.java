package ads;

/**
 * Used after the fallback interstitial loads. It reaches the controller and activity through the
 * InterstitialLoadCallback that created it.
 */
public class ReloadAdCallback extends e.g.c.d.a.l_2 {
    public final InterstitialLoadCallback parent;

    public ReloadAdCallback(InterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        AdSettings.dismissLoadingDialog();
        if (parent.controller.closeListener != null) {
            parent.controller.closeListener.onAdClosed();
            parent.controller.closeListener = null;
        }
    }

    @Override
    public void b(e.g.c.d.a.a adError) {
        parent.controller.showUnityAd(parent.activity);
    }
}
