/*
 * Click handler for the cricket score screen's exit dialog that only dismisses the dialog, so the
 * activity stays open and the user stays on the screen.
 */
package app.cricket.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.PIKATV_ActivityLiveCricketScore;

public class CricketDismissListener implements View.OnClickListener {
    public final PIKATV_ActivityLiveCricketScore activity;

    public CricketDismissListener(final PIKATV_ActivityLiveCricketScore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.exitDialog.dismiss();
    }
}
