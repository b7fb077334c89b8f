/*
 * Lists Folder rows with their name and an optional video count, and runs a selection mode driven
 * by two flags on each Folder: isShowallChck shows the checkbox and isSelected checks it. A long
 * press sets the first flag on every folder. Checkbox taps, and row taps in selection mode through
 * FolderClickListener, toggle the second. Each change redraws the whole list and, when a listener
 * is set, calls FolderSelectionHandler.onSelectionChanged.
 */
package app.movies.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.folder.FolderSelectionHandler;

import com.tordaria.picassotvonline.hdvideoplayer.Model.Folder;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<Folder> folders;
	/**
	 * Holds the folders present at construction in its own list, so adding or removing entries in
	 * folders later does not change it.
	 */
	public List<Folder> folderCopy;
	public Activity activity;
	/**
	 * Stays null unless set elsewhere; when set it is cast to FolderSelectionHandler, so it must
	 * be one.
	 */
	public FolderListener listener;


	public FolderAdapter(Activity activity, List<Folder> folders, boolean select) {
		this.folders = folders;
		this.activity = activity;
		ArrayList<Folder> arraylist = new ArrayList<>();
		folderCopy = arraylist;
		arraylist.addAll(this.folders);
	}

	@Override
	public int getItemCount() {
		return folders.size();
	}

	@Override
	public int getItemViewType(int p) {
		// Only one view type exists, so the type check in onBindViewHolder always passes.
		return 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		if (viewHolder.getItemViewType() == 0) {
			FolderViewHolder holder = (FolderViewHolder) viewHolder;
			Folder folder = folders.get(i);
			// Rows alternate by parity: row 4 gets app_bgcolor and row 5 gets folder_row_color.
			if (i % 2 == 0)
				holder.mainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_bgcolor));
			else
				holder.mainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.folder_row_color));
			holder.nameText.setText(folder.getName());
			// The count shows unless the total preference has been stored as false; with nothing
			// stored it defaults to shown.
			if (activity.getSharedPreferences("total", Context.MODE_PRIVATE).getBoolean("total", true)) {
				holder.totalText.setVisibility(View.VISIBLE);
				holder.totalText.setText(folder.getTotalVideos() + " Videos");
			} else {
				holder.totalText.setVisibility(View.GONE);
			}

			holder.mainView.setOnClickListener(new FolderClickListener(this, holder, i));

			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the folder at the position captured when this row was bound.
					if (folders.get(i).isSelected())
						folders.get(i).setSelected(false);

					else
						folders.get(i).setSelected(true);

					notifyDataSetChanged();

					if (listener != null)
						((FolderSelectionHandler) listener).onSelectionChanged();
				}
			});

			// a long press switches every row into selection mode
			holder.mainView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					for (int i = 0; i < folders.size(); i++) {
						folders.get(i).setShowallChck(true);
					}
					notifyDataSetChanged();
					if (listener != null) {
						((FolderSelectionHandler) listener).owner.outer.headerLayout.setVisibility(View.VISIBLE);
					}
					return true;
				}
			});

			// Both checkbox states are set from the model on every bind, because holders are
			// recycled and would otherwise keep a previous row's state.
			if (folder.isSelected())
				holder.checkBox.setChecked(true);
			else
				holder.checkBox.setChecked(false);

			if (folder.isShowallChck())
				holder.checkBox.setVisibility(View.VISIBLE);
			else
				holder.checkBox.setVisibility(View.GONE);
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new FolderViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_folder, viewGroup, false));
	}

	public interface FolderListener {

	}

	public class FolderViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout mainView;
		public TextView nameText;
		public TextView totalText;
		public CheckBox checkBox;

		public FolderViewHolder(View view) {
			super(view);
			mainView = (LinearLayout) view.findViewById(R.id.llMainView);
			nameText = (TextView) view.findViewById(R.id.tvName);
			totalText = (TextView) view.findViewById(R.id.tvTotalVideo);
			checkBox = (CheckBox) view.findViewById(R.id.chk);
			LinearLayout nativeView = (LinearLayout) view.findViewById(R.id.Llnative);
		}
	}
}
