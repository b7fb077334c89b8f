/*
 * Plays a vertically paged, full-screen feed of videos from the shared Constant.videoList and lets
 * the user download, save or share the current one. The RecyclerView uses ViewPagerLayoutManager
 * and VideoPagerAdapter, and each bound page gets its own video URI. PlayerViewController is
 * installed as the pager listener; initVideoView binds the first attached page's VideoView and the
 * action buttons. Binding the last page asks Constant's VideoFeedTask for more, and its completion
 * listener refreshes the adapter. Downloads run in DownloadTask, which reports progress to a
 * dialog held by the Constant singleton and then scans, announces or shares the file.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdHelper;
import app.screen.listener.BackPressListener;
import app.screen.listener.DownloadVideoListener;
import app.screen.listener.FacebookShareListener;
import app.screen.listener.InstagramShareListener;
import app.screen.listener.MediaScanListener;
import app.screen.listener.OfflineSaveListener;
import app.screen.listener.PlayPauseListener;
import app.screen.listener.PlaybackInfoListener;
import app.screen.listener.PlaybackPreparedListener;
import app.screen.listener.PlayerViewController;
import app.screen.listener.WhatsappShareListener;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.CustomView.viewpager.ViewPagerLayoutManager;
import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PIKATV_ActivityVideoPlayer extends BannerAdHelper {

    /**
     * ZERO is used both as an array index and as the Toast duration, where 0 is
     * Toast.LENGTH_SHORT.
     */
    public static final int ZERO = 0;
    public Activity activity;
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoView videoView;
    public MaterialProgressBar progressBar;
    /**
     * Index of the page on screen. It is set from the "position" extra in onCreate and used by
     * onResume to pick the thumbnail.
     */
    public int currentPosition = 0;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton, backButton, thumbView;
    /**
     * Set by DownloadTask before writing starts. shareVideo and onPostExecute read it, so sharing
     * needs a finished download.
     */
    public File downloadedFile;
    public ViewPagerLayoutManager layoutManager;
    public VideoPagerAdapter adapter;

    /**
     * Returns true when PackageManager knows the package and false on NameNotFoundException.
     */
    public static boolean isPackageInstalled(PIKATV_ActivityVideoPlayer videoPlayerScreen, String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = PIKATV_ActivityVideoPlayer.this;
        // Assigns the same list object, not a copy, so videos that Constant appends later appear
        // here too. An empty list starts a fetch.
        this.videoList = Constant.videoList;
        if (this.videoList.size() == 0)
            loadVideos();
        Constant.requestPermissions(activity);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressBar = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);
        backButton = findViewById(R.id.imgback);
        // The back button keeps its layout visibility unless the "islikevideo" extra is present.
        // The same extra also turns off loading more at the end of the feed.
        if (getIntent().hasExtra("islikevideo")) {
            backButton.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new BackPressListener(this));
        layoutManager.pagerListener = new PlayerViewController(this);
        try {
            // Jumps straight to the requested page; the default 0 is the first video.
            // currentPosition is set to match so onResume shows the right thumbnail.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            currentPosition = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoView stays null until a page holder is created; the catch covers a pause before
        // then.
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only when playback has stopped are the current item's thumbnail and spinner shown
            // again before start(), so the page has an image while the video buffers.
            if (!videoView.isPlaying()) {
                Glide.with(activity).load(videoList.get(currentPosition).thumbnail_original).into(thumbView);
                progressBar.setVisibility(View.VISIBLE);
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches another batch only while Constant.hasMoreVideos is true. The callback is set first,
     * so a finished fetch reassigns videoList and rebinds the pager. Each call replaces the
     * previous Constant.completionListener.
     */
    public void loadVideos() {

        Constant.completionListener = new Constant.CompletionListener() {
            @Override
            public void onComplete() {

                videoList = Constant.videoList;
                adapter.notifyDataSetChanged();
            }
        };
        if (Constant.hasMoreVideos) {
            new Constant.VideoFeedTask(PIKATV_ActivityVideoPlayer.this).execute(new String[0]);
        }
        ArrayList<videoinfo> loadedVideos = Constant.videoList;
    }

    public final void initVideoView() {
        // Treats the first attached child of the RecyclerView as the current page and rebinds the
        // activity-wide videoView and thumbView to its views.
        View view = recyclerView.getChildAt(0);
        videoView = view.findViewById(R.id.video_view);
        ImageView playView = view.findViewById(R.id.img_play);
        thumbView = view.findViewById(R.id.img_thumb);
        RelativeLayout rootView = view.findViewById(R.id.root_view);
        // One-element array passed to PlaybackInfoListener, so both sides share a single mutable
        // MediaPlayer slot. The slot starts empty.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];

        videoView.start();
        videoView.setOnPreparedListener(new PlaybackPreparedListener(this));

        videoView.setOnInfoListener(new PlaybackInfoListener(this, mediaPlayer));
        playView.setOnClickListener(new PlayPauseListener(this, playView));

        // The download button and the four share buttons get fresh listeners on every call,
        // replacing those from the previous page.
        downloadButton.setOnClickListener(new DownloadVideoListener(this));

        shareButton.setOnClickListener(new OfflineSaveListener(this));
        whatsappButton.setOnClickListener(new WhatsappShareListener(this));
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
    }

    /**
     * The dialog and its status TextView are stored on the Constant singleton before the task
     * starts, because DownloadTask updates and dismisses them through Constant.getInstance().
     * actiononvideo travels as a string: "0" saves the file and reports its path, and "1" shares
     * it to shareApp, where "" means the system chooser.
     */
    public void startDownload(String url, int actiononvideo, String shareApp, String text) {
        Constant instance = Constant.getInstance();
        Objects.requireNonNull(instance);
        AlertDialog.Builder builder = new AlertDialog.Builder(PIKATV_ActivityVideoPlayer.this);
        View inflate = ((LayoutInflater) PIKATV_ActivityVideoPlayer.this.getSystemService("layout_inflater")).inflate(R.layout.progressdialog, null);
        instance.statusText = inflate.findViewById(R.id.download);
        builder.setView(inflate);
        instance.dialog = builder.create();
        instance.dialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor back dismisses it, so it stays until onPostExecute
        // dismisses it.
        instance.dialog.setCancelable(false);
        instance.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        instance.dialog.show();
        new DownloadTask().execute(url, String.valueOf(actiononvideo), shareApp, text);
    }

    /**
     * Shares downloadedFile through the app's FileProvider under the authority
     * "<package>.provider", with the store link as text. If shareApp is not installed, it only
     * shows a toast that names text.
     */
    public void shareVideo(String shareApp, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(downloadedFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/mp4");
        if (isPackageInstalled(PIKATV_ActivityVideoPlayer.this, shareApp, activity)) {
            shareIntent.setPackage(shareApp);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Install " + text, ZERO).show();
    }

    /**
     * Takes four parameters in order: url, action, target package and display text. doInBackground
     * stores the last three for onPostExecute.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String action;
        public String fileName;
        public String shareApp;
        public String shareText;

        private DownloadTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[ZERO]);
                // 47 is the char code of '/', so this keeps the text after the last slash; for
                // ".../media/clip.mp4" the name part is "clip.mp4".
                this.fileName = sUrl[ZERO].substring(sUrl[ZERO].lastIndexOf(47) + 1);
                this.action = sUrl[1];
                this.shareApp = sUrl[2];
                this.shareText = sUrl[3];
                // This connection is opened only to read the content length. The bytes come from
                // url.openStream() below.
                URLConnection connection = url.openConnection();
                connection.connect();
                // This is -1 when the server sends no length; progress is shown only for a known
                // length.
                int fileLength = connection.getContentLength();
                String timeStap = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                InputStream input = new BufferedInputStream(url.openStream());
                // Files go under the public Movies directory, in a folder named after app_name.
                // mkdirs does nothing when the folder already exists.
                File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + PIKATV_ActivityVideoPlayer.this.getString(R.string.app_name) + File.separator);
                storageDir.mkdirs();
                PIKATV_ActivityVideoPlayer videoPlayerScreen = PIKATV_ActivityVideoPlayer.this;
                // The name is the timestamp directly followed by the URL's last segment and
                // ".mp4", so "clip.mp4" becomes "<yyyyMMdd_HHmmss>clip.mp4.mp4".
                videoPlayerScreen.downloadedFile = new File(storageDir, timeStap + this.fileName + ".mp4");
                FileOutputStream output = new FileOutputStream(PIKATV_ActivityVideoPlayer.this.downloadedFile);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    // total is a long, so 100 * total can't overflow int; for example, 512 of 2048
                    // bytes publishes "25".
                    if (fileLength > 0)
                        publishProgress("" + (int) (100 * total / fileLength));
                    output.write(data, ZERO, count);
                }
                output.flush();
                output.close();
                input.close();
                return downloadedFile.getAbsolutePath();
            } catch (Exception e) {
                // Any failure returns null, which onPostExecute treats as a failed download and
                // only dismisses the dialog.
                return null;
            }
        }

        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Parses the published string back with Integer.parseInt, so the label reads like "25
            // %".
            Constant.getInstance().statusText.setText(String.valueOf(Integer.parseInt(progress[ZERO])) + " %");
        }

        /**
         * Always dismisses the dialog; a failed download (null path) stops there. Otherwise the
         * file is registered with the media scanner. Action "0" reports the path. Action "1"
         * shares: an empty target opens the system chooser, anything else goes through
         * shareVideo(). Other actions only scan.
         */
        public void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            Constant.getInstance().dismissDialog();
            if (savedPath == null)
                return;
            try {
                MediaScannerConnection.scanFile(activity, new String[]{PIKATV_ActivityVideoPlayer.this.downloadedFile.getAbsolutePath()}, null, new MediaScanListener(this));

                if (action.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + PIKATV_ActivityVideoPlayer.this.downloadedFile.getAbsolutePath(), ZERO).show();
                } else if (action.equals("1")) {
                    if (shareApp.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(PIKATV_ActivityVideoPlayer.this.activity, PIKATV_ActivityVideoPlayer.this.getPackageName() + ".provider", new File(downloadedFile.getAbsolutePath())));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + PIKATV_ActivityVideoPlayer.this.getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareVideo(shareApp, shareText);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds one full-page item for each entry in the activity's videoList. getItemCount reads that
     * field, so it follows reassignments from loadVideos.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter {
        /**
         * Replace the contents of a view (invoked by the layout manager)
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(videoViewHolder.thumbImage);
            // The bound page's own view, not the shared videoView field.
            ((VideoView) videoViewHolder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));
            // Binding the last item requests the next batch, which gives an endless feed, except
            // when the "islikevideo" extra is present.
            try {
                if (!getIntent().hasExtra("islikevideo")) {
                    if (position == getItemCount() - 1) {
                        loadVideos();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View adapterLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
            return new VideoViewHolder(adapterLayout);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * Each new holder also points the activity's videoView field at its own VideoView. The
         * field then refers to the most recently created page until initVideoView rebinds it.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbImage;

            public VideoViewHolder(View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                ImageView playView = itemView.findViewById(R.id.img_play);
                RelativeLayout rootView = itemView.findViewById(R.id.root_view);
            }
        }
    }
}
