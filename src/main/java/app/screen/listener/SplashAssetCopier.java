/*
 * Runnable for the splash screen that copies a zip asset, named by the activity's zipfile() plus
 * ".zip", into the app's files directory and then has the activity extract it.
 */
package app.screen.listener;

import android.content.res.AssetManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SplashAssetCopier implements Runnable {
    public final PIKATV_ActivitySplashScreen activity;

    public SplashAssetCopier(final PIKATV_ActivitySplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final PIKATV_ActivitySplashScreen activity = this.activity;

        try {
            final AssetManager assets = activity.getAssets();
            final String s = activity.zipfile() + ".zip";
            final InputStream open = assets.open(s);
            final FileOutputStream fileOutputStream = new FileOutputStream(new File(activity.getFilesDir().getAbsolutePath(), s));
            // Copies in 1 KB chunks; read returns -1 at end of stream, and only the bytes read are
            // written, so a final chunk of 300 bytes writes 300.
            final byte[] buffer = new byte[1024];
            while (true) {
                final int read = open.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            open.close();
            fileOutputStream.close();
            // Extraction starts only after both streams are closed; an IOException anywhere above
            // skips it and is only printed.
            activity.extractZip();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
