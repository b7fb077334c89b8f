/*
 * Click handler for the dashboard's install dialog that only dismisses the dialog, leaving the
 * dashboard activity open and running.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_Dashboard;

public class DashboardDismissListener implements View.OnClickListener {
    public final PIKATV_Dashboard dashboard;

    public DashboardDismissListener(final PIKATV_Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        this.dashboard.installDialog.dismiss();
    }
}
