// Stand-in for Lottie's Utils: dpScale() is the screen density.
package com.airbnb.lottie.utils;

import android.content.res.Resources;

public final class Utils {
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
