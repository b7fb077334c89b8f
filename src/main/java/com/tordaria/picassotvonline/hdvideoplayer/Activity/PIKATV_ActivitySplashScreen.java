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

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateStep;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.IgnoreFetchResponseStep;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsStep;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchStep;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class PIKATV_ActivitySplashScreen extends BannerAdHelper {
    public static final int ZERO = 0;

    public FirebaseRemoteConfig remoteConfig;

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
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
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

            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            configSettings.minimumFetchInterval = 1L;
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(configSettings, null);
            Tasks.call(remoteConfig.executor, new SetConfigSettingsStep(remoteConfig, settings));

            final AdPrefs adPrefs = new AdPrefs(this);
            // Fetch the remote config with the stored minimum interval, activate it and continue
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Falls back to the 12-hour default when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // SplashInitListener is registered with this activity, so it runs only after fetch and
            // activation finish.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchStep(fetchHandler, minimumFetchInterval)).onSuccessTask(IgnoreFetchResponseStep.INSTANCE).onSuccessTask(remoteConfig.executor, new ActivateStep(remoteConfig)).addOnCompleteListener(this, new SplashInitListener(this, adPrefs));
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
