// Stand-in for Firebase FirebaseRemoteConfig: it holds no remote values, so getString(key) is always "". Its
// executor runs work on the main looper.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfig {
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
    public final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(executor,
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return "";
    }
}
