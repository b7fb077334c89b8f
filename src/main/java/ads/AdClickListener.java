/*
 * Click handler that asks the shared AdController to openChromeTab for the activity captured at
 * construction, whatever view was clicked.
 */
package ads;

import android.app.Activity;
import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final Activity activity;

    public AdClickListener(NativeAdLoader nativeAdLoader, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdController.getInstance().openChromeTab(activity);
    }
}
