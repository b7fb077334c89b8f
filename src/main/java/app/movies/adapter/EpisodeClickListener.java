/*
 * On tap, looks up the webseries entry at the stored position at that moment and passes its
 * episode and name to the adapter's listener.
 */
package app.movies.adapter;

import android.view.View;

public class EpisodeClickListener implements View.OnClickListener {
	public final int position;
	public final WebseriesAdapter adapter;

	public EpisodeClickListener(WebseriesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onWebseriesClick(adapter.webseries.get(position).getEpisode(), adapter.webseries.get(position).getName());
	}
}
