package ads;

import com.google.android.gms.ads.VideoController;

/**
 * The controller argument is ignored and onVideoEnd() is empty, so attaching this changes no state.
 */
public class AdEventCallback extends VideoController.VideoLifecycleCallbacks {
    public AdEventCallback(AdController adController) {
    }

    @Override
    public void onVideoEnd() {

    }
}
