// Stand-in for AndroidX AppCompatActivity (obfuscated name): n is its OnBackPressedDispatcher,
// v() its support FragmentManager.
package c.b.c;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import c.p.c.b0;

public class k_2 extends AppCompatActivity {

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
