// Stand-in for AndroidX core ContextCompat (obfuscated name): b() getColor; a_2.b() startActivity
// with options.
package c.i.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class a {

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static class a_2 {
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
