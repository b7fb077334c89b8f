// Stand-in for Firebase RemoteConfigComponent (obfuscated e.g.e.y.p): c() is the default FirebaseRemoteConfig.
package e.g.e.y;

import android.content.Context;

public class p {
    private final j_2 remoteConfig;

    public p(Context context) {
        remoteConfig = new j_2(context);
    }

    public j_2 c() {
        return remoteConfig;
    }
}
