// Stand-in for the "adlib" ad helper's Application (com.Aythnix.adlib), the manifest's application: its
// AdLoader answers every load with no fill, through the listener, on the main looper.
package com.Aythnix.adlib.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import ads.lib.core.init.InitListener;

public class MyApplication extends Application {
    public static String adUnitId;

    public final AdLoader adLoader = new AdLoader();

    public static class AdLoader {
        public void load(String adUnitId, InitListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad("No fill.");
                }
            });
        }
    }
}
