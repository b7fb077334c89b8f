// Stand-in for Firebase FirebaseApp: the default app and its component runtime, which hands out the
// remote-config component. The real app is set up with the application context by a manifest provider; this
// one takes the process's application when first asked for.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        componentRuntime = new ComponentRuntime(new RemoteConfigComponent(context));
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** The app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The component runtime: get(Class) of the one component the code asks for. */
    public static class ComponentRuntime {
        private final RemoteConfigComponent remoteConfig;

        ComponentRuntime(RemoteConfigComponent remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public <T> T get(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
