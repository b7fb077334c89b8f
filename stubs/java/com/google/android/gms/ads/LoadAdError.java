// Stand-in for Google Mobile Ads LoadAdError: the error every stand-in load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** ERROR_CODE_NO_FILL (3), the answer to every load here. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
