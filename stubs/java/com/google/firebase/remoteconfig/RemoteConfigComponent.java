// Stand-in for Firebase RemoteConfigComponent: getDefault() is the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        remoteConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}
