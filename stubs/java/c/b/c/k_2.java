// Stand-in for AndroidX AppCompatActivity (obfuscated name): a plain android.app.Activity; n is its
// OnBackPressedDispatcher, v() its support FragmentManager.
package c.b.c;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

import c.p.c.b0;

public class k_2 extends Activity {

    // With no callbacks registered, the dispatcher falls back to Activity.onBackPressed.
    public final OnBackPressedDispatcher n = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            k_2.super.onBackPressed();
        }
    });

    public b0 v() {
        return new b0();
    }
}
