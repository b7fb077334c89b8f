// The start: brings up the stand-in server and native-lib settings, launches the launcher activity
// (or -Dstart.activity=<class> with string extras -Dstart.extras=k=v,k2=v2) under Robolectric, runs
// the main looper and background work until the screen settles, follows the activities started,
// prints the activity reached and its visible texts, and writes a screenshot to target/start.png.
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String LAUNCHER = "com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen";

    @Test
    public void start() throws Exception {
        String base = StubServer.startWithSettings();
        Application app = RuntimeEnvironment.getApplication();
        // The dashboard downloads its APK from this preference.
        app.getSharedPreferences("OnlineAd", 0).edit().putString("AppLink", base + "/app-release.apk").commit();
        Intent intent = new Intent().setClassName(app, System.getProperty("start.activity", LAUNCHER));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        ActivityController<? extends Activity> controller = null;
        for (int hops = 0; intent != null && hops < 8; hops++) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("Started outside the app: " + intent);
                break;
            }
            if (controller != null) {
                controller.pause().stop();
                if (controller.get().isFinishing()) controller.destroy();
            }
            System.out.println("Opening " + intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            if (controller.get().getClass().getName().equals(LAUNCHER)) {
                waitForAssetCopy(new File(controller.get().getFilesDir(), "appdata/MovieDB.json"));
            }
            controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            intent = settle(app);
        }
        Activity activity = controller.get();
        StringBuilder texts = new StringBuilder();
        texts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            texts.append("Dialog:\n");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("Activity reached: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(texts);
        screenshot(activity.getWindow().getDecorView(), dialogShown ? dialog.getWindow().getDecorView() : null);
    }

    /**
     * On the first launch the splash copies and unpacks assets/appdata.zip on its own thread;
     * a real config fetch answers later than that, so its listener runs after the copy.
     */
    static void waitForAssetCopy(File movieDb) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (!movieDb.exists() || Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream).anyMatch(f -> f.getClassName().endsWith("SplashAssetCopier")))) {
            Thread.sleep(20);
        }
    }

    /** Runs the main looper over 15 s of clock while real threads work; returns the next activity intent started. */
    static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the screen, and a showing dialog centred over it, into target/start.png. */
    static void screenshot(View decor, View dialog) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.getWidth() > 0) {
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File file = new File("target/start.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
