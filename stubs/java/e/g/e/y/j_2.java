// Stand-in for Firebase FirebaseRemoteConfig (obfuscated e.g.e.y.j_2): it holds no remote values, so a(key)
// (getString) is always "". Its executor b runs work on the main looper.
package e.g.e.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import e.g.e.y.q.l_2;

public class j_2 {
    public final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
    public final l_2 f;

    j_2(Context context) {
        f = new l_2(b, context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    /** getString. */
    public String a(String key) {
        return "";
    }
}
