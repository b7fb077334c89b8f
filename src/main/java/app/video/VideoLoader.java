/*
 * Queries the media store's external videos with a fixed set of columns and a sort order chosen by
 * code. Each cursor row becomes a Video, with date, duration and size made readable by the folder
 * list screen's formatters. Each call replaces the videos field with a new list and also returns
 * that list.
 */
package app.video;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every video of the media store, ordered by the "sort_type" code.
 */
public class VideoLoader {
    public Activity activity;
    public List<Video> videos;

    public VideoLoader(Activity activity) {
        this.activity = activity;
    }

    // 0 name ascending, 1 name descending, 2 date ascending, 4 size ascending, 5 size descending,
    // anything else (3) newest first.
    public static String sortOrder(int sortType) {
        // Unknown codes, negative ones included, fall through to the default branch rather than
        // failing.
        switch (sortType) {
            case 0: return "_display_name ASC";
            case 1: return "_display_name DESC";
            case 2: return "date_added ASC";
            case 4: return "_size ASC";
            case 5: return "_size DESC";
            default: return "date_added DESC";
        }
    }

    public List<Video> loadVideos(int sortType) {
        String[] projection = {"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size",
                "_data", "mime_type"};
        // A new list on every call, so a caller holding an earlier result keeps it unchanged, and
        // an empty query still returns a list, never null.
        videos = new ArrayList<>();
        Cursor cursor = activity.getApplicationContext().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder(sortType));
        // A null cursor leaves the fresh, empty list to be returned.
        if (cursor == null) {
            return videos;
        }
        // The cursor starts before the first row, so moveToNext reads each row once, the first one
        // included.
        while (cursor.moveToNext()) {
            Video video = new Video();
            // Read once and stored as both the path and the data of the video.
            String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
            video.setPath(data);
            video.set_ID(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            video.setName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            // date_added is in seconds and the formatter gets milliseconds; for example, 60
            // becomes 60000.
            video.setDateAdded(PIKATV_ActivityLocalFolderList.formatDate(cursor.getLong(cursor.getColumnIndexOrThrow("date_added")) * 1000L));
            // The duration is passed as the cursor's string, and the formatter does the
            // conversion.
            video.setDuration(PIKATV_ActivityLocalFolderList.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration"))));
            video.setResolution(cursor.getString(cursor.getColumnIndexOrThrow("resolution")));
            video.setSize(size);
            // The raw byte count stays in size, and only the readable copy goes through the
            // formatter.
            video.setSizeReadable(PIKATV_ActivityLocalFolderList.formatSize(size, false));
            video.setData(data);
            video.setMime(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
            videos.add(video);
        }
        // The cursor is closed once the last row has been read, before the list is returned.
        cursor.close();
        return videos;
    }
}
