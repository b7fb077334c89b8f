/*
 * Scan-completion callback that keeps nothing from the download task it is built with and takes no
 * action when a media scan finishes.
 */
package app.screen.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(PIKATV_ActivityVideoPlayer.DownloadTask downloadTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
