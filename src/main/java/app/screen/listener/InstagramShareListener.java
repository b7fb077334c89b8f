/*
 * Click handler that shares the current video through one app: when its package is found, it
 * starts a mode 1 download carrying the package name and a label, and otherwise it asks the user
 * to install the app.
 */
package app.screen.listener;

import android.view.View;
import android.widget.Toast;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class InstagramShareListener implements View.OnClickListener {
    public final PIKATV_ActivityVideoPlayer player;

    public InstagramShareListener(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (PIKATV_ActivityVideoPlayer.isPackageInstalled(player, "com.instagram.android", this.player.activity)) {
            player.startDownload(
                this.player.videoList.get(this.player.currentPosition).videourl,
                1,
                "com.instagram.android",
                "Instagram"
            );
        } else {
            // The else path starts no download and only shows this short toast.
            Toast.makeText(this.player.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
        }
    }
}
