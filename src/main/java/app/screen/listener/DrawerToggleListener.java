/*
 * Toggles the home screen's left navigation drawer from a button tap, reading the activity's
 * drawerLayout field on every click rather than keeping its own copy.
 */
package app.screen.listener;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityHome;

/**
 * Click handler for the drawer button: it closes the left drawer when it is open, and otherwise
 * opens it with animation.
 */
public class DrawerToggleListener implements View.OnClickListener {
    public final PIKATV_ActivityHome homeActivity;

    public DrawerToggleListener(PIKATV_ActivityHome homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawerLayout = homeActivity.drawerLayout;
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        // A missing left drawer counts as closed, so the click falls through to the open branch.
        boolean isOpen = drawerView != null && drawerLayout.isDrawerOpen(drawerView);
        if (isOpen) {
            homeActivity.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            DrawerLayout layout = homeActivity.drawerLayout;
            View leftDrawer = layout.findDrawerWithGravity(Gravity.LEFT);
            if (leftDrawer == null) {
                // Reached only when the layout has no left drawer, so the tap throws instead of
                // doing nothing.
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.gravityToString(Gravity.LEFT));
            }
            // Passing true makes the drawer slide in with animation.
            layout.openDrawer(leftDrawer, true);
        }
    }
}
