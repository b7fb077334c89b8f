// Stand-in for AndroidX core BundleCompat (obfuscated name): b() putBinder.
package c.i.b;

import android.os.Bundle;
import android.os.IBinder;

public class i_2 {

    public static void b(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
