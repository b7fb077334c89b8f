// Stand-in for Unity Ads 3.x UnityAds: initialize contacts nothing, no ad is ever ready and show shows nothing;
// added listeners are never called.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public static void addListener(IUnityAdsListener listener) {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
