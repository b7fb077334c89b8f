// Stand-in for Firebase FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    public static class Builder {
        public long minimumFetchInterval;
    }
}
