/*
 * Two-step click handler for the dashboard's install dialog: the first click swaps the terms panel
 * for the next panel and relabels the button, and a later click closes the dialog and records
 * agreement in preferences.
 */
package app.screen.listener;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_Dashboard;

public class AgreeButtonListener implements View.OnClickListener {
    public final Button agreeButton;
    public final PIKATV_Dashboard dashboard;
    public final LinearLayout nextLayout;
    public final LinearLayout termsLayout;

    public AgreeButtonListener(final PIKATV_Dashboard dashboard, final LinearLayout termsLayout, final LinearLayout nextLayout, final Button agreeButton) {
        this.dashboard = dashboard;
        this.termsLayout = termsLayout;
        this.nextLayout = nextLayout;
        this.agreeButton = agreeButton;
    }

    @Override
    public void onClick(final View view) {
        // The terms panel's visibility is the only step marker, so once it is hidden every further
        // click takes the agree branch.
        if (this.termsLayout.getVisibility() == View.VISIBLE) {
            this.termsLayout.setVisibility(View.GONE);
            this.nextLayout.setVisibility(View.VISIBLE);
            this.agreeButton.setText("Agree");
        } else {
            this.dashboard.installDialog.dismiss();
            final SharedPreferences.Editor edit = this.dashboard.prefs.edit();
            // The flag is only ever set to true here; apply() writes it asynchronously without
            // blocking the click.
            edit.putBoolean("isagreement", true);
            edit.apply();
        }
    }
}
