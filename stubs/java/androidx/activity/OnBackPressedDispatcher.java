// Stand-in for AndroidX activity OnBackPressedDispatcher: no callbacks are registered by the app,
// so onBackPressed() runs the activity's own back handling (the fallback).
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
