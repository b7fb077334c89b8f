/*
 * On a channel card tap, takes that channel's videourl and shows an ad through AdManager, handing
 * it a ChannelPlayOpener built from the callback and the URL. The URL is read at tap time from the
 * adapter's current list.
 */
package app.movies.adapter;

import android.view.View;

import app.ads.AdManager;
import app.screen.listener.ChannelPlayOpener;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityChannelList.ChannelListAdapter;

public class ChannelClickListener implements View.OnClickListener {
	public final ChannelAdapter channel;
	public final int position;

	public ChannelClickListener(ChannelAdapter channel, int position) {
		this.channel = channel;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String videourl = channel.channels.get(position).videourl;
		ChannelListAdapter callback = (ChannelListAdapter) channel.callback;
		AdManager.getInstance().showAd(callback.channelList.activity, new ChannelPlayOpener(callback, videourl));
	}
}
