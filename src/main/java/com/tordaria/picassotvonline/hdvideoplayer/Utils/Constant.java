package com.tordaria.picassotvonline.hdvideoplayer.Utils;

import android.Manifest;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;

import ads.AdSettings;
import app.api.ApiService;
import app.util.net.client.YouTubeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared data of the app: the MovieDB rows, the list handed from one screen to the next, the reels
 * feed and the channel list, the download dialog, and the hidden API addresses from native-lib.
 */
public class Constant {
    public static Constant instance;

    /** Reels feed, filled page by page by VideoFeedTask. */
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    /** False once the reels API answered an empty page. */
    public static boolean hasMoreVideos = true;
    /** Next reels page to load. */
    public static int page = 1;
    /** Channel list of the channel screen, filled by VideoListCallback. */
    public static ArrayList<videoinfo> pendingVideoList = new ArrayList<>();
    /** Told when a feed page or the channel list has arrived. */
    public static CompletionListener completionListener;
    // Developer key handed to the YouTube player; a placeholder, as the player here is a stand-in.
    public static String youtubeApiKey = "youtube-developer-key";

    public ArrayList<Movie> movies = new ArrayList<>();
    public ArrayList<Movie> featuredMovies = new ArrayList<>();
    public ArrayList<Movie> favoriteMovies = new ArrayList<>();
    public List<ModelMovie> modelMovies = new ArrayList<>();
    public TextView statusText;
    public ProgressBar progressBar;
    public AlertDialog dialog;

    static {
        System.loadLibrary("native-lib");
    }

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    public static AdSettings getConfig() {
        return AdSettings.getInstance();
    }

    public static native String channelmovie();

    public static native String channelmusic();

    public static native String channelsports();

    public static native String channeldevotional();

    public static native String token();

    /** Path of the reels pages; page n is reels() + n + ".json". */
    public static native String reels();

    /** Asks for the storage permissions the downloads and local videos need. */
    public static void requestPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public static void requestStoragePermission(Activity activity) {
        requestPermissions(activity);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Loads the next reels page through ApiService and appends it to videoList on the main
     * thread; an empty page ends the feed. A failed request leaves the list and the page as they
     * were. completionListener is told either way.
     */
    public static class VideoFeedTask extends AsyncTask<String, Void, List<videoinfo>> {
        // The calling screen is not needed: the page goes to the shared videoList.
        public VideoFeedTask(Activity activity) {
        }

        @Override
        public List<videoinfo> doInBackground(String... params) {
            try {
                if (YouTubeUtil.retrofit == null) {
                    YouTubeUtil.retrofit = new Retrofit.Builder().baseUrl(getConfig().baseUrl)
                            .addConverterFactory(GsonConverterFactory.create()).build();
                }
                return YouTubeUtil.retrofit.create(ApiService.class)
                        .fetchUrl(reels() + page + ".json", token()).execute().body();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(List<videoinfo> videos) {
            if (videos != null) {
                if (videos.isEmpty()) {
                    hasMoreVideos = false;
                } else {
                    videoList.addAll(videos);
                    page++;
                }
            }
            completionListener.onComplete();
        }
    }
}
