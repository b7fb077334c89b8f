/*
 * Handles the answer of the asynchronous HTTP request by starting the splash countdown through
 * NetworkChecker with the stored checker and activity, whether the request succeeded or failed;
 * status, headers and body are never read.
 */
package app.ads;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of the IP lookup: whatever it is, success or failure, the splash countdown starts.
 */
public class NetworkCheckHandler extends AsyncHttpResponseHandler {
    public final NetworkChecker checker;
    public final Activity activity;

    public NetworkCheckHandler(NetworkChecker checker, Activity activity) {
        this.checker = checker;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        NetworkChecker.startCountdown(checker, activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failure takes the same path as success, so a network error cannot keep the splash screen
        // waiting.
        NetworkChecker.startCountdown(checker, activity);
    }
}
