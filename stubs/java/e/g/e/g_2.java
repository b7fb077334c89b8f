// Stand-in for Firebase FirebaseApp (obfuscated e.g.e.g_2): the default app and its component runtime d, which
// hands out the remote-config component. The real app is set up with the application context by a manifest
// provider; this one takes the process's application when first asked for.
package e.g.e;

import android.app.ActivityThread;
import android.content.Context;

import e.g.e.y.p;

public class g_2 {
    private static g_2 instance;

    public final ComponentRuntime d;

    private g_2(Context context) {
        d = new ComponentRuntime(new p(context));
    }

    /** getInstance. */
    public static g_2 c() {
        if (instance == null) {
            instance = new g_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** checkNotDeleted: the app is never deleted. */
    public void a() {
    }

    /** The component runtime: get(Class) of the one component the code asks for. */
    public static class ComponentRuntime {
        private final p remoteConfig;

        ComponentRuntime(p remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
