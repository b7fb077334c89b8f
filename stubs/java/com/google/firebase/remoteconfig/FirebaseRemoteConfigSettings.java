// Stand-in for Firebase FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    /** What Builder.build() calls; the caller passes null for the second (synthetic accessor) argument. */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    public static class Builder {
        public long minimumFetchInterval;
    }
}
