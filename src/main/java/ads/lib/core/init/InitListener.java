package ads.lib.core.init;

import android.util.Log;

import com.Aythnix.adlib.app.MyApplication;

/**
 * Receives the result of the application's AdLoader load started in NetworkChecker.fetchAppConfig.
 * Nothing waits on it: a failure is only logged.
 */
public class InitListener {

    public InitListener(MyApplication.AdLoader adLoader) {
    }

    public void onAdFailedToLoad(String message) {
        Log.e("AdLib", message);
    }
}
