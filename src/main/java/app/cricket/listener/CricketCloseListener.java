/*
 * Click handler for the cricket score screen's exit dialog: it dismisses the dialog and then
 * finishes the activity, which closes the screen.
 */
package app.cricket.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.PIKATV_ActivityLiveCricketScore;

public class CricketCloseListener implements View.OnClickListener {
    public final PIKATV_ActivityLiveCricketScore activity;

    public CricketCloseListener(final PIKATV_ActivityLiveCricketScore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
