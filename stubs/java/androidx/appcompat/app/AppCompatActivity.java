// Stand-in for AndroidX AppCompatActivity: a plain android.app.Activity with its
// OnBackPressedDispatcher and its support FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    // With no callbacks registered, the dispatcher falls back to Activity.onBackPressed.
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            AppCompatActivity.super.onBackPressed();
        }
    });

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }
}
