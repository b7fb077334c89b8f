/*
 * Counts down the splash wait and, when the time runs out, asks the NetworkChecker to open the
 * next screen from the stored activity; the ticks in between do nothing.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;

/**
 * The splash countdown: when it runs out, the next screen opens.
 */
public class AdWaitTimer extends CountDownTimer {
    public final NetworkChecker networkChecker;
    public final Activity activity;

    public AdWaitTimer(NetworkChecker networkChecker, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.networkChecker = networkChecker;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // This is the only step that acts, so cancelling the timer before it ends means the next
        // screen is never opened from here.
        networkChecker.openNextScreen(activity);
    }
}
