/*
 * Click handler for the dashboard's install dialog that dismisses the dialog and then finishes the
 * dashboard activity, closing that screen.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_Dashboard;

public class DashboardCloseListener implements View.OnClickListener {
    public final PIKATV_Dashboard dashboard;

    public DashboardCloseListener(final PIKATV_Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        this.dashboard.installDialog.dismiss();
        this.dashboard.finish();
    }
}
