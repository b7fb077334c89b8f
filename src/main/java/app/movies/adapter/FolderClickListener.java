/*
 * Handles a tap on a folder row. The row's checkbox visibility, set from isShowallChck on bind,
 * marks selection mode. Outside it, the folder opens after an ad through FolderVideoOpener. Inside
 * it, the folder's selected flag is toggled.
 */
package app.movies.adapter;

import android.view.View;

import app.ads.AdManager;
import app.screen.folder.FolderSelectionHandler;

public class FolderClickListener implements View.OnClickListener {
	public final int position;
	public final FolderAdapter.FolderViewHolder holder;
	public final FolderAdapter adapter;

	public FolderClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// outside selection mode a click opens the folder
		if (holder.checkBox.getVisibility() == View.GONE) {
			AdManager.getInstance().showAd(adapter.activity, new FolderVideoOpener(this));
		} else {
			// Same toggle as the checkbox listener in FolderAdapter, so in selection mode a row
			// tap and a checkbox tap have the same effect.
			if (adapter.folders.get(position).isSelected())
				adapter.folders.get(position).setSelected(false);
			else
				adapter.folders.get(position).setSelected(true);

			adapter.notifyDataSetChanged();

			if (adapter.listener != null)
				((FolderSelectionHandler) adapter.listener).onSelectionChanged();

		}
	}
}
