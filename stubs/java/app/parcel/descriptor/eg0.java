// Stand-in for a Google Mobile Ads internal logger (obfuscated, in this package).
package app.parcel.descriptor;

import android.util.Log;

public final class eg0 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
