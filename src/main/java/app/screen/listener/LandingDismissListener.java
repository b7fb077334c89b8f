/*
 * Click handler for the landing page's exit dialog that only dismisses the dialog, leaving the
 * landing page activity open.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LandingPageActivity;

public class LandingDismissListener implements View.OnClickListener {
    public final LandingPageActivity activity;

    public LandingDismissListener(final LandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.exitDialog.dismiss();
    }
}
