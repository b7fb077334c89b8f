package ads;

/**
 * Stores each loaded native ad on the controller, replacing any earlier one.
 */
public final class NativeAdListener implements e.g.c.d.a.c0.b_2.c_2 {
    public final AdController manager;

    public NativeAdListener(AdController manager) {
        this.manager = manager;
    }

    @Override
    public final void a(e.g.c.d.a.c0.b_2 nativeAd) {
        this.manager.nativeAd = nativeAd;
    }
}
