/*
 * Lists local videos and lets the user search them and switch between list and grid layouts. When
 * the intent carries a "path" or "name" extra, VideoLoadTask queries MediaStore for videos
 * directly inside that folder. Otherwise it loads every video through VideoLoader using the saved
 * "sort_type". The task replaces the shared videos field in the background, and onPostExecute
 * builds two adapters over it and shows the list adapter. The layout menu and the search field
 * both stay inert until those adapters exist, and when native ads are enabled each adapter is
 * wrapped in a NativeAdAdapter.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdSettings;
import app.movies.adapter.LocalVideoAdapter;
import app.movies.adapter.VideoAdapter;
import ads.BannerAdHelper;
import app.video.VideoLoader;

import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import app.nativead.NativeAdAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PIKATV_ActivityLocalVideoList extends BannerAdHelper {
    /**
     * List-mode adapter, null until VideoLoadTask reaches onPostExecute.
     */
    public VideoAdapter localVideoAdapter;
    public ImageView searchButton;
    public EditText searchEdit;
    /**
     * Replaced as a whole by the background task, then handed to both adapters in onPostExecute.
     */
    public List<Video> videos = new ArrayList<>();
    public ImageView menuButton;
    /**
     * Grid-mode adapter, whose videos and videoCopy lists the search watcher edits directly.
     */
    public LocalVideoAdapter filterableAdapter;
    public RecyclerView recyclerView;
    /**
     * Both come from intent extras. If either is non-null, the task takes the single-folder branch
     * instead of loading all videos.
     */
    public String folderName,  folderPath;
    public Activity activity;

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after any returned result, whatever requestCode it has, and only warns when the app
        // still cannot write system settings. Settings.System.canWrite needs API 23, hence the
        // NewApi suppression.
        if (!Settings.System.canWrite(this)) {
            Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        activity = this;
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        searchButton = (ImageView) findViewById(R.id.ivSearch);
        recyclerView = (RecyclerView) findViewById(R.id.rvFolder);
        menuButton = (ImageView) findViewById(R.id.ivMenu);
        Bundle extras = getIntent().getExtras();
        // Without extras both folder fields stay null and every video is loaded.
        if (extras != null) {
            folderPath = extras.getString("path");
            folderName = extras.getString("name");
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the field, and filtering happens in the text watcher.
                searchEdit.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first closes an open search field. Hiding it keeps its text, so any filter
                // already applied stays in place.
                if (searchEdit.getVisibility() == View.VISIBLE) {
                    searchEdit.setVisibility(View.GONE);
                } else {
                    onBackPressed();
                }
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (folderName != null) {
            tvTitle.setText(folderName);
        }

        // The adapter is attached in onPostExecute, which runs on the main thread after onCreate
        // returns, so the layout manager set below is already in place by then.
        new VideoLoadTask().execute();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both adapters are created in onPostExecute, so the menu does nothing until loading
                // finishes. Grid mode shows filterableAdapter and list mode shows
                // localVideoAdapter.
                PopupMenu popup = new PopupMenu(activity, v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // No layout is picked before the adapters exist.
                        if (filterableAdapter == null)
                            return false;
                        Context context = activity;
                        // The "OnlineAd" preferences hold the native ad unit under "Native1",
                        // falling back to the string resource when it is absent.
                        SharedPreferences sp =context.getSharedPreferences("OnlineAd", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        switch (menuItem.getItemId()) {
                            case R.id.meGrid:
                                GridLayoutManager gridLayoutManager =
                                        new GridLayoutManager(activity, 2);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                if (AdSettings.getInstance().nativeEnabled){
                                    NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder
                                            .create(sp.getString("Native1",context.getString(R.string.native1)),filterableAdapter,"webSeries");
                                    // Gives the ad builder an interval of 3 for placing ads among
                                    // the videos.
                                    builder.config.adInterval = 3;
                                    NativeAdAdapter adAdapter = builder.build();

                                    recyclerView.setAdapter(adAdapter);
                                }else {
                                    recyclerView.setAdapter(filterableAdapter);
                                }

                                break;
                            case R.id.meList:
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                if (AdSettings.getInstance().nativeEnabled){
                                    NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder
                                            .create(sp.getString("Native1",context.getString(R.string.native1)),localVideoAdapter,"localVideolist");
                                    builder.config.adInterval = 3;
                                    NativeAdAdapter adAdapter = builder.build();

                                    recyclerView.setAdapter(adAdapter);
                                }else {
                                    recyclerView.setAdapter(localVideoAdapter);
                                }
                                break;
                        }
                        // Reporting the click as not consumed does not undo the layout switch made
                        // above.
                        return false;
                    }
                });
                popup.inflate(R.menu.menu_type);
                popup.show();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text typed before loading ends is ignored and is not applied once the
                    // adapters appear, because the watcher only fires on later edits.
                    if (filterableAdapter != null && localVideoAdapter != null) {
                        String text = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
                        LocalVideoAdapter adapter = filterableAdapter;
                        // Lower-casing again has no effect, so query equals text.
                        String query = text.toLowerCase(Locale.getDefault());
                        // Rebuild the shown list from the full list by name
                        adapter.videos.clear();
                        // An empty query restores the full list. For example, "cat" keeps
                        // "Cat.mp4" and "bobcat.mkv" but drops "dog.mp4", because both sides are
                        // lower-cased.
                        if (query.length() == 0) {
                            adapter.videos.addAll(adapter.videoCopy);
                        } else {
                            for (Video video : adapter.videoCopy) {
                                if (video.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                                    adapter.videos.add(video);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The list adapter filters through its own method using the same
                        // lower-cased text.
                        localVideoAdapter.filter(text);
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fills the videos field off the main thread, then builds and attaches the adapters on it.
     */
    public class VideoLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            // Defaults to 3 and only matters in the all-videos branch.
            int sortType = PreferenceManager.getDefaultSharedPreferences(activity).getInt("sort_type", 3);
            if (folderPath != null || folderName != null) {
                Context context = activity;
                String[] projection = {"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size",
                        "_data", "mime_type"};
                new ArrayList<Video>();
                Context applicationContext = context.getApplicationContext();
                String path = folderPath;
                ArrayList<Video> folderVideos = new ArrayList<>();
                // The LIKE prefix also matches subfolders and sibling folders that share the
                // prefix, so "/x/Movies%" matches "/x/Movies2/a.mp4". The getParent check below
                // drops those rows. Rows come newest first.
                Cursor cursor = applicationContext.getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data Like ?",
                        new String[]{path + "%"}, "date_added DESC");
                while (cursor.moveToNext()) {
                    // Keep only videos directly inside the folder, not in its subfolders
                    if (new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParent()
                            .equalsIgnoreCase(path)) {
                        Video video = new Video();
                        video.setPath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                        video.set_ID(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_id"))));
                        video.setName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                        video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                        // MediaStore stores date_added in seconds, so it is scaled to milliseconds
                        // before formatting. For example, 1600000000 becomes 1600000000000.
                        video.setDateAdded(PIKATV_ActivityLocalFolderList.formatDate(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("date_added")))
                                * 1000L));
                        video.setDuration(PIKATV_ActivityLocalFolderList.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration"))));
                        video.setResolution(cursor.getString(cursor.getColumnIndexOrThrow("resolution")));
                        // Long.parseLong throws NumberFormatException, a subclass of
                        // IllegalArgumentException, on a null or non-numeric size. Such a video is
                        // skipped, because the add call comes after the parse.
                        try {
                            video.setSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size"))));
                            video.setSizeReadable(PIKATV_ActivityLocalFolderList.formatSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size"))),
                                    false));
                            video.setData(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                            video.setMime(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
                            folderVideos.add(video);
                        } catch (IllegalArgumentException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                cursor.close();
                // A single assignment publishes the finished list, and onPostExecute then reads it
                // on the main thread.
                videos = folderVideos;
            } else {
                videos = new VideoLoader(activity).loadVideos(sortType);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Both adapters are built on the same list, and list mode is shown first.
            localVideoAdapter = new VideoAdapter(activity, videos);
            filterableAdapter = new LocalVideoAdapter(activity, videos);
            if (AdSettings.getInstance().nativeEnabled) {
                Context context = activity;
                        SharedPreferences sp =context.getSharedPreferences("OnlineAd", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                NativeAdAdapter.AdAdapterBuilder builder = NativeAdAdapter.AdAdapterBuilder
                        .create(sp.getString("Native1",context.getString(R.string.native1)),localVideoAdapter,"localVideolist");
                builder.config.adInterval = 3;
                NativeAdAdapter adAdapter = builder.build();

                recyclerView.setAdapter(adAdapter);
            } else {
                recyclerView.setAdapter(localVideoAdapter);
            }
            super.onPostExecute(aVoid);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
