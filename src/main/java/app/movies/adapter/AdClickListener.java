/*
 * Opens an extra ad through the CustomTabLauncher singleton when an image ad slot in
 * ShortFilmAdapter is tapped, using that adapter's activity.
 */
package app.movies.adapter;

import android.view.View;

import app.ads.CustomTabLauncher;

public class AdClickListener implements View.OnClickListener {

	public final ShortFilmAdapter adapter;

	public AdClickListener(ShortFilmAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		CustomTabLauncher.getInstance().showExtraAd(adapter.activity);
	}

}
