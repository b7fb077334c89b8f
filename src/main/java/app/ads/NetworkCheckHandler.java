package app.ads;

import android.app.Activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the IP lookup: whatever it is, success or failure, the splash countdown starts.
 */
public class NetworkCheckHandler extends JsonHttpResponseHandler {
    public final NetworkChecker checker;
    public final Activity activity;

    public NetworkCheckHandler(NetworkChecker checker, Activity activity) {
        this.checker = checker;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        NetworkChecker.startCountdown(checker, activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        NetworkChecker.startCountdown(checker, activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        NetworkChecker.startCountdown(checker, activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        NetworkChecker.startCountdown(checker, activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        NetworkChecker.startCountdown(checker, activity);
    }
}
