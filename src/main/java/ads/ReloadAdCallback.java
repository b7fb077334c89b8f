/*
 * Full-screen callback for ads shown by InterstitialLoadCallback, reaching the controller and
 * activity through that parent. Dismissal hides the loading dialog, then resumes and clears the
 * pending closeListener. A show failure passes the activity to showUnityAd.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ReloadAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback parent;

    public ReloadAdCallback(InterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdSettings.dismissLoadingDialog();
        if (parent.controller.closeListener != null) {
            parent.controller.closeListener.onAdClosed();
            parent.controller.closeListener = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        parent.controller.showUnityAd(parent.activity);
    }
}
