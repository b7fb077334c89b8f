package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ads.AdPrefs;
import ads.BannerAdHelper;
import app.screen.listener.SplashAssetCopier;
import app.screen.listener.SplashInitListener;
import app.screen.listener.SplashReadyRunnable;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.NotificationToll.NotificationServices;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import e.g.e.g_2;
import e.g.e.y.j_2;
import e.g.e.y.o;
import e.g.e.y.p;
import e.g.e.y.q.d_2;
import e.g.e.y.q.l_2;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class PIKATV_ActivitySplashScreen extends BannerAdHelper {
    public static final int ZERO = 0;

    public j_2 remoteConfig;

    /**
     * Unpacks "<zipfile()>.zip" from the app files directory into a directory of the same base
     * name. The password from pass() is set only when isEncrypted() returns true.
     */
    public final void extractZip() {
        try {
            File zipFile = new File(getFilesDir().getAbsolutePath(), zipfile() + ".zip");
            ZipFile archive = new ZipFile(zipFile);
            if (archive.isEncrypted())
                archive.setPassword(pass().toCharArray());
            File fileDir = new File(getFilesDir().getAbsolutePath() + "/" + zipfile());
            // mkdir creates only this last level. That is enough because getFilesDir() already
            // exists.
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            archive.extractAll(fileDir.getAbsolutePath());
            // SplashReadyRunnable is posted only after extractAll returns. If the catch is taken, the
            // runnable is never posted.
            runOnUiThread(SplashReadyRunnable.instance);
        } catch (ZipException e) {
            e.printStackTrace();
            // The folder marks the archive as unpacked, so a failed unpack leaves none behind and
            // the next launch tries again.
            deleteTree(new File(getFilesDir().getAbsolutePath() + "/" + zipfile()));
        }

    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashscreen);
        startService(new Intent(PIKATV_ActivitySplashScreen.this, NotificationServices.class));
        g_2 firebaseApp = g_2.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.d.a(p.class).c();
        // The extracted directory acts as the marker. Once it exists, later launches skip starting
        // SplashAssetCopier; a failed unpack removes it again.
        if (!new File(getFilesDir().getAbsolutePath() + "/" + zipfile()).exists()) {
            Thread thread = new Thread(new SplashAssetCopier(this));
            thread.start();
        }
        // Defaults to false when the launching intent has no "openQ" extra.
        NetworkChecker.internetChecked = getIntent().getBooleanExtra("openQ", false);
        if (NetworkChecker.isNetworkConnected(PIKATV_ActivitySplashScreen.this)) {
            registerurl();

            o.b_2 configSettings = new o.b_2();
            configSettings.a = 1L;
            o settings = new o(configSettings, null);
            e.g.c.d.d.a.b(remoteConfig.b, new e.g.e.y.a(remoteConfig, settings));

            final AdPrefs adPrefs = new AdPrefs(this);
            // Fetch the remote config with the stored minimum interval, activate it and continue
            l_2 fetchHandler = remoteConfig.f;
            // Falls back to l_2.i when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", l_2.i);
            // SplashInitListener is registered with this activity, so it runs only after fetch and
            // activation finish.
            fetchHandler.e_3.b().h(fetchHandler.c, new d_2(fetchHandler, minimumFetchInterval)).n(e.g.e.y.b_2.a_4).o(remoteConfig.b, new e.g.e.y.c_2(remoteConfig)).b(this, new SplashInitListener(this, adPrefs));
        } else {
            // When offline, no fetch is made and SplashInitListener never runs. The asset thread
            // above may still have started.
            NetworkChecker.showNoInternetDialog(PIKATV_ActivitySplashScreen.this);
        }
    }

    public native String zipfile();

    public native String registerurl();

    public native String pass();

    static {
        // Runs in the static initializer, so the library is loaded before any of the native
        // methods below can be called.
        System.loadLibrary("native-lib");
    }
}
