/*
 * Exit click handler for the landing page: it dismisses the dialog and moves the whole task to the
 * back instead of finishing the activity.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LandingPageActivity;

public class LandingExitListener implements View.OnClickListener {
    public final LandingPageActivity activity;

    public LandingExitListener(final LandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.exitDialog.dismiss();
        this.activity.moveTaskToBack(true);
    }
}
