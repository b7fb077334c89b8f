// Stand-in for Firebase's setConfigSettingsAsync step (a lambda in the real library): with nothing ever
// fetched, the settings change nothing.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class SetConfigSettingsStep implements Callable<Void> {

    public SetConfigSettingsStep(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
