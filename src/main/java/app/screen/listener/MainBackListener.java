/*
 * Click handler that routes a click on the main activity's view into the activity's own back
 * handling, as if the back key were pressed.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_MainActivity;

public class MainBackListener implements View.OnClickListener {
    public final PIKATV_MainActivity activity;

    public MainBackListener(final PIKATV_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
