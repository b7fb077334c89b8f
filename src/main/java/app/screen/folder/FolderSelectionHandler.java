/*
 * Recounts the selected folders of the activity that owns the load task on each selection change,
 * then shows the header with the count over the total. For example, with two of seven folders
 * selected it shows "2/7".
 */
package app.screen.folder;

import android.view.View;

import app.movies.adapter.FolderAdapter;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Folder;

/**
 * Selection mode of the folder list: shows the selection header and the "selected/total" count.
 */
public class FolderSelectionHandler implements FolderAdapter.FolderListener {
    public final PIKATV_ActivityLocalFolderList.FolderLoadTask owner;

    public FolderSelectionHandler(PIKATV_ActivityLocalFolderList.FolderLoadTask owner) {
        this.owner = owner;
    }

    public void onSelectionChanged() {
        PIKATV_ActivityLocalFolderList activity = owner.outer;
        // The count is rebuilt from scratch on every call, so it stays correct whichever folder
        // was toggled; with none selected the header is still shown, as "0/n".
        int selected = 0;
        for (Folder folder : activity.folders) {
            if (folder.isSelected()) selected++;
        }
        activity.headerLayout.setVisibility(View.VISIBLE);
        activity.totalFolderText.setText(selected + "/" + activity.folders.size());
    }
}
