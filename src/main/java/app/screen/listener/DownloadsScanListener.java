/*
 * Click handler that closes the dashboard's install dialog, asks the media scanner to index the
 * file at the dashboard's apkFile path, and opens the system downloads screen once the scan
 * reports back.
 */
package app.screen.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_Dashboard;

public class DownloadsScanListener implements View.OnClickListener {
    public final PIKATV_Dashboard dashboard;

    public DownloadsScanListener(final PIKATV_Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        this.dashboard.installDialog.dismiss();
        final PIKATV_Dashboard dashboard = this.dashboard;
        // scanFile runs asynchronously with a null MIME type list, so each type is inferred from
        // the file extension; the downloads screen opens only from the completion callback.
        MediaScannerConnection.scanFile(dashboard, new String[]{dashboard.apkFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(final String s, final Uri uri) {
                Log.i("ExternalStorage", "Scanned " + s + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
                DownloadsScanListener.this.dashboard.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
            }
        });
    }
}
