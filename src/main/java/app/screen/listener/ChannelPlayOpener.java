/*
 * Ad-closed callback that opens the local video player for one channel URL, so playback starts
 * only after the ad is dismissed.
 */
package app.screen.listener;

import android.content.Intent;

import app.ads.AdManager;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalVideoPlayer;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityChannelList.ChannelListAdapter;

public class ChannelPlayOpener implements AdManager.AdListener {
    public final ChannelListAdapter adapter;
    public final String url;

    public ChannelPlayOpener(final ChannelListAdapter adapter, final String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onAdClosed() {
        // The intent is built when the ad closes, with the channel list's activity as context.
        final Intent intent = new Intent(this.adapter.channelList.activity, PIKATV_ActivityLocalVideoPlayer.class);
        intent.putExtra("url", this.url);
        this.adapter.channelList.activity.startActivity(intent);
    }
}
