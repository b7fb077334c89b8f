// Stand-in for Lottie's Utils (obfuscated name): c() is the screen density (dpScale).
package e.b.a.x0;

import android.content.res.Resources;

public final class g_2 {
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
