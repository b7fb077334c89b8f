package app.movies.adapter;

import android.view.View;

import app.ads.CustomTabLauncher;

/**
 * Opens the extra ad in the activity of the MovieHomeAdapter whose image slot was tapped.
 */
public class Insapp_adlistener implements View.OnClickListener {

	public final MovieHomeAdapter adapter;

	public Insapp_adlistener(MovieHomeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		CustomTabLauncher.getInstance().showExtraAd(adapter.activity);
	}
}
