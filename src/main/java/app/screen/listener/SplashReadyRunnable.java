package app.screen.listener;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen;

public final class SplashReadyRunnable implements Runnable {
    /**
     * One shared instance is enough, since the runnable holds no state.
     */
    public static final SplashReadyRunnable instance;

    static {
        instance = new SplashReadyRunnable();
    }

    @Override
    public final void run() {
        // Only reads the activity's static field; the value is not used.
        int state = PIKATV_ActivitySplashScreen.ZERO;
    }
}
