/*
 * Drives the startup checks: connectivity test, no-internet dialog, a countdown timer, a remote
 * config fetch and the choice of the next screen. fetchAppConfig starts an ad loader, posts the
 * package name and a fixed version code to a URL supplied by native code, and copies fields of the
 * JSON reply into the AdSettings singleton. On success, on parse error and in each failure
 * callback shown, it then calls loadIpInfo, which sends a GET to another native-supplied URL.
 * openNextScreen branches on AdSettings.initialCount written by that reply, and readMovieDatabase
 * loads a JSON file from app storage as one string. The static block must load native-lib before
 * either native method runs.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Admanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import com.Aythnix.adlib.app.MyApplication;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.AppGuideActivity;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LandingPageActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.google.common.io.Closer;
import ads.AdSettings;
import ads.lib.core.init.InitListener;
import app.ads.NetworkCheckHandler;
import app.ads.AdWaitTimer;
import app.util.LineCollector;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkChecker {
    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    public static NetworkChecker instance;
    public static boolean internetChecked = false;

    public static void startCountdown(NetworkChecker obj, Activity activity) {
        new AdWaitTimer(obj, 6000, 1000, activity).start();
    }

    public static void showNoInternetDialog(final Activity activity) {


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue!");
        // Pressing ok finishes the activity that showed the dialog, so the user leaves that screen
        // instead of continuing offline.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        };
        builder.setPositiveButton("ok", listener);
        builder.create().show();
    }

    public static NetworkChecker getInstance() {
        if (instance == null) {
            instance = new NetworkChecker();
        }
        return instance;
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports connected; with no network
        // getActiveNetworkInfo gives null, which the first check covers.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Returns the lines gathered by LineCollector joined with the platform separator; an empty
     * file gives an empty string, and any read failure is thrown after the reader is closed.
     */
    public static String readFileText(String path, Charset encoding) throws IOException {
        File file = new File(path);
        Objects.requireNonNull(encoding);
        LineCollector lineProcessor = new LineCollector();
        Closer closer = Closer.create();
        Object lines;
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), encoding);
            // Registering the reader lets either closer.close call close it, on the failure path
            // and on the success path.
            closer.register(reader);
            lines = CharStreams.readLines(reader, lineProcessor);
        } catch (Throwable e) {
            try {
                // The failure is recorded on the closer first. An IOException or unchecked failure
                // is rethrown as it is, any other wrapped in RuntimeException.
                throw closer.rethrow(e, IOException.class);
            } finally {
                closer.close();
            }
        }
        closer.close();

        // join the lines with the platform line separator
        List<?> lineList = (List<?>) lines;
        String separator = System.lineSeparator();
        Objects.requireNonNull(separator);
        Iterator<?> iterator = lineList.iterator();
        StringBuilder builder = new StringBuilder();
        Appendable appendable = builder;
        try {
            // The separator goes only between items, so lines a, b, c become a, separator, b,
            // separator, c with nothing after the last one.
            if (iterator.hasNext()) {
                Object first = iterator.next();
                Objects.requireNonNull(first);
                appendable.append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    appendable.append(separator);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder cannot throw IOException, so this catch exists only
            // because Appendable.append declares it.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    public void openNextScreen(Activity activity) {

        // The OnlineAd preferences hold the intro flag that chooses between the landing page and
        // the guide.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // initialCount comes from start_screen in the config reply. At 1 or more, the guide is
        // shown until intro is true, and the current activity is finished; below 1, the landing
        // page starts and the current activity stays on the back stack.
        if (AdSettings.getInstance().initialCount >= 1) {
            if (sharedPreferences.getBoolean("intro", false)) {
                activity.startActivity(new Intent(activity, LandingPageActivity.class));
            } else {
                activity.startActivity(new Intent(activity, AppGuideActivity.class));
            }
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, LandingPageActivity.class));
        }
    }

    public native String ipGet();

    public void loadIpInfo(Activity activity) {
        AsyncHttpClient client = new AsyncHttpClient();
        // The URL comes from native code; NetworkCheckHandler receives this checker and the
        // activity to handle the reply.
        client.get(ipGet(), new NetworkCheckHandler(this, activity));
    }

    public void fetchAppConfig(Activity activity) {
        MyApplication.AdLoader adLoader = ((MyApplication) activity.getApplication()).adLoader;
        adLoader.load(MyApplication.adUnitId, new InitListener(adLoader));

        final AsyncHttpClient client = new AsyncHttpClient();
        // Waits up to 50000 ms, that is 50 seconds, for the config response.
        client.setResponseTimeout(50000);
        RequestParams rp = new RequestParams();
        rp.put("package", activity.getPackageName());
        // version_code is sent as the fixed value 17, not read from the installed package.
        rp.put("version_code", 17);
        String postUrl = MoreGame();
        client.post(postUrl, rp, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadIpInfo(activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                loadIpInfo(activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // module_type and web_url are optional, while start_screen, hidewebseries and
                // version_code are required; a missing one throws JSONException, keeps the
                // settings already written and still continues to loadIpInfo.
                try {
                    JSONObject ie = response.getJSONObject("data");
                    if (ie.has("module_type")) {
                        AdSettings.getInstance().clicksBeforeAd = Integer.parseInt(ie.getString("module_type"));
                    }
                    if (ie.has("web_url")) {
                        AdSettings.getInstance().baseUrl = ie.getString("web_url");

                    }
                    AdSettings.getInstance().initialCount = ie.getInt("start_screen");
                    // hidewebseries "0" disables interstitials; any other string, such as "1",
                    // enables them.
                    AdSettings.getInstance().interstitialEnabled = !ie.getString("hidewebseries").equalsIgnoreCase("0");

                    // Only version_code "14" turns banners off; any other value leaves
                    // bannerEnabled as it was.
                    if (ie.getString("version_code").equalsIgnoreCase("14")) {
                        AdSettings.getInstance().bannerEnabled = false;
                    }
                    loadIpInfo(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadIpInfo(activity);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadIpInfo(activity);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadIpInfo(activity);
            }
        });
    }

    public String readMovieDatabase(Activity activity) throws Exception {
        try {
            File file;
            // The file is read from appdata/MovieDB.json under the app's private files directory.
            String folder = activity.getFilesDir().getAbsolutePath() + "/appdata/MovieDB.json";
            file = new File(folder);
            return readFileText(file.getAbsolutePath().toString(), Charsets.UTF_8);
        } catch (Exception dd) {
            dd.printStackTrace();
            return null;
        }
    }

    public native String MoreGame();

    static {
        // Loads native-lib when the class is first initialized, which ipGet and MoreGame need
        // before they can be called.
        System.loadLibrary("native-lib");
    }
}
