/*
 * Close listener that, once an ad closes, resumes the back navigation on the owning activity
 * through its back-press dispatcher.
 */
package ads;

public final class BackCallback implements AdController.AdCloseListener {
    public final BannerAdHelper owner;

    public BackCallback(BannerAdHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        this.owner.getOnBackPressedDispatcher().onBackPressed();
    }
}
