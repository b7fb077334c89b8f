package com.tordaria.picassotvonline.hdvideoplayer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.StubServer;

/** Shared by the tests: the stand-in server, running the main looper beside real threads, started screens. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server once and points the native-lib values at it; returns its base url. */
    public static String server() {
        try {
            return StubServer.startWithSettings();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper over `millis` of clock, letting background threads work in between. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 250) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Settles until `done` holds or 10 s of real time pass. */
    public static void settleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(250);
        }
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes a screen with the given intent. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }
}
