/*
 * Click handler that shares the current video through one app: with that package installed, it
 * starts a download in mode 1 labelled with the package name and app name, and otherwise it shows
 * a toast.
 */
package app.screen.listener;

import android.view.View;
import android.widget.Toast;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;

public class WhatsappShareListener implements View.OnClickListener {

    public final PIKATV_ActivityVideoPlayer player;

    public WhatsappShareListener(PIKATV_ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (PIKATV_ActivityVideoPlayer.isPackageInstalled(player, "com.whatsapp", this.player.activity)) {
            player.startDownload(
                this.player.videoList.get(this.player.currentPosition).videourl,
                1,
                "com.whatsapp",
                "Whatsapp"
            );
        } else {
            // When the app is missing, no download is started and only this message appears.
            Toast.makeText(this.player.getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_SHORT).show();
        }
    }
}
