// Stand-in for Glide (obfuscated name): hands on to com.bumptech.glide.Glide, the same loader.
package e.f.a;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class b_2 {
    public static RequestManager e(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager h(Activity activity) {
        return Glide.with(activity);
    }
}
