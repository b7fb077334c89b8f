/*
 * Lists the device's local videos, either grouped by folder or as one flat list, in a RecyclerView
 * under a banner ad. Two AsyncTasks do the loading: each reads the saved "sort_type" preference
 * (default 3) and loads videos through VideoLoader off the main thread. Back on the main thread,
 * each builds an adapter and, when native ads are enabled, wraps it in a NativeAdAdapter that
 * places an ad every 3 items. The folder task also drops folders whose names match a hidden list
 * stored as JSON in the "folder" preferences. The showVideos flag, set from the popup menu,
 * decides which task a sort change reruns and which adapter the search box filters.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Folder;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import ads.AdSettings;
import app.nativead.NativeAdAdapter;
import app.movies.adapter.FolderAdapter;
import app.movies.adapter.VideoAdapter;
import ads.BannerAdHelper;
import app.video.VideoLoader;
import app.screen.folder.FolderSelectionHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends BannerAdHelper, whose showNativeAd is called in onCreate to fill the banner container.
 */
public class PIKATV_ActivityLocalFolderList extends BannerAdHelper {

    /**
     * Replaced by FolderLoadTask on the background thread, then filtered in place on the main
     * thread, so the adapter built afterwards holds this same list object.
     */
    public List<Folder> folders = new ArrayList<>();
    public FolderAdapter folderAdapter;
    public ImageView sortButton;
    public RecyclerView recyclerView;
    public Activity activity;
    public ImageView menuButton;
    public TextView totalFolderText;
    public ImageView dismissButton;
    public RelativeLayout headerLayout;
    /**
     * Replaced with a new list by each VideoLoadTask run.
     */
    public List<Video> videos = new ArrayList<>();
    public Menu optionsMenu;
    /**
     * Sort code as mapped by the sort menu: 0 name ascending, 1 name descending, 2 date ascending,
     * 4 size ascending, 5 size descending, and 3 for any other item and as the default.
     */
    public int sortType;
    /**
     * Deserialized from JSON as a list of Folder in FolderLoadTask; set to an empty list when
     * nothing usable is stored.
     */
    public ArrayList hiddenFolders = new ArrayList<>();
    public VideoAdapter videoAdapter;
    /**
     * True after the menu's video item is chosen, false after the all-folders item; the first load
     * always shows folders.
     */
    public boolean showVideos = false;
    public EditText searchEdit;
    public ImageView searchButton;

    // Human-readable size; powers of 1000 when si is true, else powers of 1024
    public static String formatSize(long bytes, boolean si) {
        // The unit base; bytes below it are returned unscaled, so the exponent computed next is at
        // least 1.
        int i = si ? 1000 : 1024;
        if (bytes < i) {
            return bytes + " B";
        }
        // Exponent of the largest unit that fits. For example, 1536 bytes with si false gives
        // log(1536)/log(1024) ≈ 1.06, truncated to 1, so the unit is K and the text is "1.5 KB".
        int log = (int) (Math.log(bytes) / Math.log(i));
        // Index log-1 maps exponent 1 to k or K, 2 to M, and so on up to E. With si true,
        // 2,500,000 gives exponent 2, 'M', and "2.5 MB".
        String unit = "" + ((si ? "kMGTPE" : "KMGTPE").charAt(log - 1));
        Locale locale = Locale.US;
        return String.format(locale, "%.1f %sB", bytes / Math.pow(i, log), unit);
    }

    /**
     * Formats the instant in the device's default time zone, using a fixed US-locale pattern so
     * digits don't vary with the user's language.
     */
    public static String formatDate(long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyy HH:mm:ss", Locale.US);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return simpleDateFormat.format(instance.getTime());
    }

    // Duration given in milliseconds, shown as "ss s", "mm:ss" or "hh:mm:ss"
    public static String formatDuration(String millis) {
        if (millis == null) {
            return "";
        }
        // Parses the trimmed text as milliseconds; non-numeric text throws NumberFormatException.
        // Integer division drops the leftover milliseconds, so "45999" gives 45 seconds and
        // returns "45s".
        long seconds = Long.parseLong(millis.trim()) / 1000;
        if (seconds <= 59) {
            return twoDigits((int) seconds) + "s";
        }
        // The division is already integral, so the floor does not change the value.
        long minutes = (long) Math.floor((double) (seconds / 60));
        if (minutes <= 59) {
            return twoDigits((int) minutes) + ":" + twoDigits((int) (seconds % 60));
        }
        // Example: "3725000" is 3725 s and 62 min, which is more than 59, so this returns
        // "01:02:05".
        return twoDigits((int) ((long) Math.floor((double) (minutes / 60)))) + ":" + twoDigits((int) (minutes % 60)) + ":" + twoDigits((int) (seconds % 60));
    }

    /**
     * Pads values 0 to 9 with a leading zero; wider values are not cut, so 7 gives "07" and 123
     * gives "123".
     */
    public static String twoDigits(int i) {
        return String.valueOf(i < 10 ? "0" + i : Integer.valueOf(i));
    }

    public class VideoLoadTask extends AsyncTask<Void, Void, Void> {
        VideoLoadTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            PIKATV_ActivityLocalFolderList listActivity = PIKATV_ActivityLocalFolderList.this;
            // Rereads the preference on each run, so a value just saved by setSortType is the one
            // used.
            listActivity.sortType = PreferenceManager.getDefaultSharedPreferences(listActivity.activity).getInt("sort_type", 3);
            listActivity.videos = new VideoLoader(listActivity.activity).loadVideos(sortType);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            PIKATV_ActivityLocalFolderList listActivity = PIKATV_ActivityLocalFolderList.this;
            // A new adapter is built each run and replaces whatever the RecyclerView showed
            // before.
            listActivity.videoAdapter = new VideoAdapter(listActivity.activity, listActivity.videos);
            if (AdSettings.getInstance().nativeEnabled) {

                Context context = activity;

                // The native ad unit comes from the "Native1" key of the "OnlineAd" preferences,
                // falling back to the R.string.native1 resource.
                SharedPreferences adPrefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
                adPrefs.edit();
                NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder.create(
                        adPrefs.getString("Native1", context.getString(R.string.native1)), videoAdapter, "localVideolist");
                // Inserts a native ad every 3 list items.
                builder.config.adInterval = 3;
                NativeAdAdapter nativead = builder.build();
                recyclerView.setAdapter(nativead);
            } else {
                recyclerView.setAdapter(videoAdapter);
            }
            super.onPostExecute(aVoid);
        }
    }

    public class FolderLoadTask extends AsyncTask<Void, Void, Void> {
        public final PIKATV_ActivityLocalFolderList outer = PIKATV_ActivityLocalFolderList.this;

        FolderLoadTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            PIKATV_ActivityLocalFolderList listActivity = PIKATV_ActivityLocalFolderList.this;
            listActivity.sortType = PreferenceManager.getDefaultSharedPreferences(listActivity.activity).getInt("sort_type", 3);
            VideoLoader videoLoader = new VideoLoader(PIKATV_ActivityLocalFolderList.this.activity);
            // Here the return value is ignored; the grouping below iterates the loader's own
            // videos field instead.
            videoLoader.loadVideos(PIKATV_ActivityLocalFolderList.this.sortType);
            ArrayList arrayList = new ArrayList();
            // Group videos by parent directory, counting videos and summing sizes per folder
            for (Video video : videoLoader.videos) {
                File file = new File(video.getData());
                // The parent directory's full path becomes the folder path, and its last segment
                // becomes the displayed name.
                String parent = file.getParent();
                String name = new File(parent).getName();
                Log.e("dd", name);
                Folder localFolder = new Folder();
                localFolder.setName(name);
                localFolder.setPath(parent);
                // Each new Folder starts out counting this one video and its size.
                localFolder.videosPP();
                localFolder.sizePP(video.getSize());
                // contains and indexOf use Folder.equals. When an equal entry already exists, that
                // entry's count and size are advanced and the fresh object is discarded, so the
                // first video from a directory creates its entry and each later one adds to it.
                if (!arrayList.contains(localFolder)) {
                    arrayList.add(localFolder);
                } else {
                    ((Folder) arrayList.get(arrayList.indexOf(localFolder))).videosPP();
                    ((Folder) arrayList.get(arrayList.indexOf(localFolder))).sizePP(video.getSize());
                }
            }
            // Written on the background thread and read in onPostExecute, which AsyncTask runs
            // after doInBackground completes.
            listActivity.folders = arrayList;
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            SharedPreferences sharedPreferences = PIKATV_ActivityLocalFolderList.this.getSharedPreferences("folder", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // Reads the hidden-folder list saved under the "hildeFolder" key as JSON.
            PIKATV_ActivityLocalFolderList.this.hiddenFolders = gson.fromJson(sharedPreferences.getString("hildeFolder", ""), new TypeToken<ArrayList<Folder>>() {
            }.getType());
            if (PIKATV_ActivityLocalFolderList.this.hiddenFolders == null) {
                PIKATV_ActivityLocalFolderList.this.hiddenFolders = new ArrayList();
            }
            // Drop folders whose name matches a hidden folder
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < PIKATV_ActivityLocalFolderList.this.folders.size(); i++) {
                boolean hidden = false;
                for (int i2 = 0; i2 < PIKATV_ActivityLocalFolderList.this.hiddenFolders.size(); i2++) {
                    // Matching is by name only, ignoring case, so hiding "Movies" hides every
                    // directory named "movies" whatever its path.
                    if (((Folder) PIKATV_ActivityLocalFolderList.this.hiddenFolders.get(i2)).getName().equalsIgnoreCase(((Folder) PIKATV_ActivityLocalFolderList.this.folders.get(i)).getName())) {
                        hidden = true;
                    }
                }
                if (!hidden) {
                    arrayList.add((Folder) PIKATV_ActivityLocalFolderList.this.folders.get(i));
                }
            }
            // Clearing and refilling the list, rather than assigning a new one, keeps the folders
            // field as the object the adapter receives next.
            PIKATV_ActivityLocalFolderList.this.folders.clear();
            PIKATV_ActivityLocalFolderList.this.folders.addAll(arrayList);
            PIKATV_ActivityLocalFolderList listActivity = PIKATV_ActivityLocalFolderList.this;
            // Each run builds a fresh adapter over the filtered folders.
            listActivity.folderAdapter = new FolderAdapter(listActivity.activity, listActivity.folders, false);
            if (AdSettings.getInstance().nativeEnabled) {

                Context context = activity;

                SharedPreferences adPrefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
                adPrefs.edit();
                NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder.create(
                        adPrefs.getString("Native1", context.getString(R.string.native1)), folderAdapter, "localVideolist");
                builder.config.adInterval = 3;
                NativeAdAdapter nativead = builder.build();
                recyclerView.setAdapter(nativead);
            } else {
                recyclerView.setAdapter(folderAdapter);
            }
            // Shows zero selected out of the number of visible folders, e.g. "0/12".
            totalFolderText.setText("0/" + folders.size());
            // The selection listener is attached after the adapter is set, and it is given this
            // task.
            folderAdapter.listener = new FolderSelectionHandler(this);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Saves the code and then reloads whichever view is showing. apply updates the in-memory
     * preferences at once, so the task's background read already sees the new value.
     */
    public void setSortType(int SortingEvent) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putInt("sort_type", SortingEvent);
        edit.apply();
        if (showVideos) {
            new VideoLoadTask().execute(new Void[0]);
            return;
        }
        new FolderLoadTask().execute(new Void[0]);
    }

    @Override
    public void onBackPressed() {
        // While the selection header is shown, back clears the check marks and selection on every
        // folder and hides the header instead of leaving the screen.
        if (headerLayout.getVisibility() == View.VISIBLE) {
            headerLayout.setVisibility(View.GONE);
            for (int i = 0; i < folders.size(); i++) {
                ((Folder) folders.get(i)).setShowallChck(false);
                ((Folder) folders.get(i)).setSelected(false);
            }
            FolderAdapter folderListAdapter2 = folderAdapter;
            // The adapter is null until the first FolderLoadTask has finished.
            if (folderListAdapter2 != null) {
                folderListAdapter2.notifyDataSetChanged();
                return;
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_folder_list);
        // Must be set before any load task runs, as the tasks build their loaders and adapters
        // from it.
        activity = this;
        // Fills the banner container with an ad through the inherited helper.
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        searchButton = (ImageView) findViewById(R.id.ivSearch);
        sortButton = (ImageView) findViewById(R.id.ivSort);
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        recyclerView = (RecyclerView) findViewById(R.id.rvFolder);
        menuButton = (ImageView) findViewById(R.id.ivMenu);
        totalFolderText = (TextView) findViewById(R.id.tvTotalFolder);
        dismissButton = (ImageView) findViewById(R.id.ivDismiss);
        headerLayout = (RelativeLayout) findViewById(R.id.rlHeader1);
        ImageView deleteButton = (ImageView) findViewById(R.id.ivDelete);
        ImageView menuHideButton = findViewById(R.id.ivMenuHide);
        // The search icon only reveals the field; filtering happens as text changes.
        searchButton.setOnClickListener(view -> searchEdit.setVisibility(View.VISIBLE));
        // The back arrow hides an open search field first, and otherwise behaves like the system
        // back key.
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            if (searchEdit.getVisibility() == View.VISIBLE)
                searchEdit.setVisibility(View.GONE);
            else
                onBackPressed();
        });
        // Hides the header without clearing folder selection, unlike onBackPressed.
        dismissButton.setOnClickListener(view -> headerLayout.setVisibility(View.GONE));
        sortType = PreferenceManager.getDefaultSharedPreferences(this).getInt("sort_type", 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The menu switches between the folder list and the flat video list, reloading the
        // matching data each time.
        menuButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.meAll:
                        showVideos = false;
                        new PIKATV_ActivityLocalFolderList.FolderLoadTask().execute(new Void[0]);
                        item.setChecked(true);
                        break;
                    case R.id.meVideo:
                        showVideos = true;
                        new PIKATV_ActivityLocalFolderList.VideoLoadTask().execute(new Void[0]);
                        item.setChecked(true);
                        break;
                }
                return false;
            });
            popupMenu.inflate(R.menu.menu_main);
            popupMenu.show();
            // Keeps a reference to the popup's menu once it is shown.
            optionsMenu = popupMenu.getMenu();
        });
        // Each sort choice saves its code and reloads the current view through setSortType.
        sortButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.sort_date_asc:
                        setSortType(2);
                        item.setChecked(true);
                        break;
                    case R.id.sort_name_asc:
                        setSortType(0);
                        item.setChecked(true);
                        break;
                    case R.id.sort_name_dsc:
                        setSortType(1);
                        item.setChecked(true);
                        break;
                    case R.id.sort_size_asc:
                        setSortType(4);
                        item.setChecked(true);
                        break;
                    case R.id.sort_size_dsc:
                        setSortType(5);
                        item.setChecked(true);
                        break;
                    default:
                        setSortType(3);
                        item.setChecked(true);
                        break;
                }
                return false;
            });
            popupMenu.inflate(R.menu.menu_sort);
            popupMenu.show();
        });
        // Initial load always shows folders, matching showVideos starting false.
        new PIKATV_ActivityLocalFolderList.FolderLoadTask().execute(new Void[0]);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In video mode the lower-cased query goes to the video adapter's own filter.
                if (showVideos) {
                    if (videoAdapter != null)
                        videoAdapter.filter(searchEdit.getText().toString().toLowerCase(Locale.getDefault()));
                } else if (folderAdapter != null) {
                    // Rebuild the shown folder list from all folders whose name contains the query
                    String query = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
                    String lowerQuery = query.toLowerCase(Locale.getDefault());
                    // Rebuilds the shown list from folderCopy, so an empty query restores every
                    // folder. For example, "cam" keeps "Camera" but drops "Download".
                    folderAdapter.folders.clear();
                    if (lowerQuery.length() == 0) {
                        folderAdapter.folders.addAll(folderAdapter.folderCopy);
                    } else {
                        for (Folder folder : folderAdapter.folderCopy) {
                            if (folder.getName().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                                folderAdapter.folders.add(folder);
                            }
                        }
                    }
                    // Redraws the list for the new contents.
                    folderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
