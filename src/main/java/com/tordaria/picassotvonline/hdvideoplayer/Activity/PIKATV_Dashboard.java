/*
 * Runs the dashboard screen. On create it shows an agreement dialog while a stored flag is unset,
 * hides sections based on the ad settings, shows a banner, and sets up a looping pager of
 * placeholder movies. Taps routed to onclick show an interstitial first and open the chosen screen
 * from the ad listener's onAdClosed. A separate path launches another installed package, or else
 * downloads an APK to the public Downloads folder in an AsyncTask and then shows an install
 * prompt. The apkFile field is shared by that method, the task and the prompt, and storage
 * permission is checked before the path starts.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.AppTour.PIKATV_ActivityLanguage;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import ads.AdController;
import ads.AdSettings;
import ads.BannerAdHelper;
import app.player.main.common.adapter.MovieAdapter;
import app.ads.AdManager;
import app.ads.CustomTabLauncher;
import app.screen.listener.AgreeButtonListener;
import app.screen.listener.DashboardCloseListener;
import app.screen.listener.DashboardDismissListener;
import app.screen.listener.DownloadsScanListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PIKATV_Dashboard extends BannerAdHelper {
    static {
        new ArrayList<>();
        // Runs once when the class is first initialized; if the library cannot be loaded, an
        // UnsatisfiedLinkError is thrown and the activity cannot be created.
        System.loadLibrary("native-lib");
    }

    /**
     * Always points at the same fixed path under Downloads. It is set both by
     * launchOrDownloadWebSeries and by the task's background work, and onPostExecute checks
     * whether that file exists.
     */
    public File apkFile ;
    /**
     * One field serves both the agreement dialog from onCreate and the install prompt, so showing
     * the prompt replaces the reference to the earlier dialog.
     */
    public AlertDialog installDialog;
    public SharedPreferences prefs;
    /**
     * Filled with three empty ModelMovie entries in onCreate; these feed the pager only when the
     * download icon ends up visible.
     */
    public ArrayList<ModelMovie> movies=new ArrayList<>();
    public MovieAdapter adapter;

    public LoopingViewPager viewPager;



    /**
     * Picks one of three outcomes in order: launch the installed package, prompt with an APK
     * already on disk, or start a download. The mkdirs call returns false when the folder already
     * exists, and the method continues either way.
     */
    public void launchOrDownloadWebSeries() {
        String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator +getString(R.string.special_webseries)+ File.separator;
        File destinationDir = new File(destination);
        destinationDir.mkdirs();
        apkFile = new File(destinationDir, "SpecialWebSeries.apk");
        PackageManager systemPackageManager = this.getPackageManager();
        boolean findpac = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // empty catch leaves findpac false, so that exception is the not-installed signal.
            systemPackageManager.getPackageInfo("com.videoplayer.freemovielife", PackageManager.GET_ACTIVITIES);
            findpac = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            if (findpac) {
                // getLaunchIntentForPackage returns null when the package has no launcher entry;
                // any exception from starting it is only logged below, so nothing opens.
                startActivity(getPackageManager().getLaunchIntentForPackage("com.videoplayer.freemovielife"));
            } else {
                // A file at the fixed name skips the download. Because the task deletes the file
                // when a download throws, a failed attempt leads to a fresh download on the next
                // call.
                if (apkFile.exists()) {
                    showInstallPrompt();
                } else {
                    // No arguments are passed; the task reads its URL from preferences in
                    // onPreExecute.
                    new ApkDownloadTask().execute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only WRITE_EXTERNAL_STORAGE decides whether to ask. When it is missing, read, write and
     * camera are requested together, and the launch runs only if all three are granted. Denying
     * just the camera therefore stops the launch with no message.
     */
    public void requestPermissionsThenLaunch() {

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                launchOrDownloadWebSeries();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // Continues straight to the system dialog without showing a custom
                            // rationale; without this call the Dexter request does not go on.
                            permissionToken.continuePermissionRequest();
                        }
                    }).onSameThread().check();
        } else {
            launchOrDownloadWebSeries();
        }
    }
    /**
     * Builds a dialog from dialog_usrer that cannot be cancelled by back or an outside tap, so
     * only its two buttons' listeners act on it. The result is stored in installDialog.
     */
    public void showInstallPrompt(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_usrer,null);
        Button btnAgree = dialogLayout.findViewById(R.id.btnAgree);
        Button btnExit = dialogLayout.findViewById(R.id.btnExit);
        btnAgree.setOnClickListener(new DownloadsScanListener(this));
        btnExit.setOnClickListener(new DashboardDismissListener(this));
        // this is set the view from XML inside AlertDialog
        builder.setView(dialogLayout);
        installDialog = builder.create();
        installDialog.setCanceledOnTouchOutside(false);
        installDialog.setCancelable(false);
        // getWindow is available after create(); the transparent background replaces the default
        // dialog frame with the inflated layout's own drawing.
        installDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        installDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 105 with RESULT_OK restarts the permission and launch path. Any other
        // combination, including results for other request codes, shows the error toast.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            requestPermissionsThenLaunch();
        } else {
            Toast.makeText(getApplicationContext(), "installing Error Please Allow permission", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Declared as an inner, non-static class so it can use the outer apkFile, getString and
     * showInstallPrompt; the lint warning about holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class ApkDownloadTask extends AsyncTask<String, String, String> {

        /**
         * Filled in onPreExecute from the "OnlineAd" preferences key "AppLink", with a built-in
         * default; the execute parameters are never read.
         */
        public String appLink;

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(appLink);
                URLConnection connection = url.openConnection();
                // The length comes from this first connection, while the bytes are read through a
                // second connection opened by url.openStream below.
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();
                Date date = new Date();
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyyMMdd_HHmmss");

                String fdate = mdformat.format(date);
                InputStream input = new BufferedInputStream(url.openStream());
                String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator +getString(R.string.special_webseries)+ File.separator;
                File destinationDir = new File(destination);
                destinationDir.mkdirs();
                apkFile = new File(destinationDir, "SpecialWebSeries.apk");
                FileOutputStream output = new FileOutputStream(apkFile);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // total is a long, so total * 100 cannot overflow for large files. For
                    // example, 500000 of 2000000 bytes gives 50000000 / 2000000 = 25, published as
                    // the string "25".
                    total += count;
                    // -1 when the server sends no length: no progress is shown then
                    if (lenghtOfFile > 0)
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // Each chunk is written with its actual count, because the final read usually
                    // fills less than the 1024-byte buffer.
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // a partial APK is never offered for install, now or on a later tap
                apkFile.delete();
                e.printStackTrace();
            }
            // The return value is unused; onPostExecute decides by checking whether the file
            // exists.
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after doInBackground. It closes the progress dialog that
            // onPreExecute stored in the Constant singleton.
            Constant.getInstance().dismissDialog();
            // The file exists here only after a download that did not throw, since the catch
            // deletes it.
            if (apkFile.exists())
                showInstallPrompt();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // This local variable hides the outer prefs field and reads a different preferences
            // file, "OnlineAd" instead of "MY_PREFS_NAME".
            SharedPreferences prefs = getSharedPreferences("OnlineAd", MODE_PRIVATE);
            SharedPreferences.Editor prfedit = prefs.edit();
            appLink = prefs.getString("AppLink","https://downloads.example/app-release.apk");
            // progress dialog shown while the APK is downloaded
            Constant constant = Constant.getInstance();
            Activity activity = PIKATV_Dashboard.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.progressdialog_download, null);
            // The views are stored in the Constant singleton so onProgressUpdate and onPostExecute
            // can reach them. onPreExecute runs before doInBackground, so they are set before any
            // progress arrives.
            constant.statusText = (TextView) dialogLayout.findViewById(R.id.download);
            constant.progressBar = (ProgressBar) dialogLayout.findViewById(R.id.pvDownloader);
            builder.setView(dialogLayout);
            constant.dialog = builder.create();
            constant.dialog.setCanceledOnTouchOutside(false);
            constant.dialog.setCancelable(false);
            constant.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            constant.dialog.show();

        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // values[0] is the percent string from doInBackground, such as "25". It is parsed back
            // to an int to show "25 %" and to set the bar.
            Constant.getInstance().statusText.setText(String.valueOf(Integer.parseInt(values[0])) + " %");
            Constant.getInstance().progressBar.setProgress(Integer.parseInt(values[0]));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        viewPager=findViewById(R.id.vpApp);
        movies.add(new ModelMovie());
        movies.add(new ModelMovie());
        movies.add(new ModelMovie());
        prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // A missing key reads as false, so the agreement dialog appears on every create until the
        // flag is stored as true.
        boolean isagreement= prefs.getBoolean("isagreement", false);
        if (!isagreement) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_agreement,null);
            Button btnAgree = dialogLayout.findViewById(R.id.btnAgree);
            Button btnExit = dialogLayout.findViewById(R.id.btnExit);
            LinearLayout Lldesclaimer1 = dialogLayout.findViewById(R.id.Lldesclaimer1);
            LinearLayout Lldesclaimer2 = dialogLayout.findViewById(R.id.Lldesclaimer2);
            btnAgree.setOnClickListener(new AgreeButtonListener(this,Lldesclaimer1,Lldesclaimer2,btnAgree));
            btnExit.setOnClickListener(new DashboardCloseListener(this));
            // this is set the view from XML inside AlertDialog
            builder.setView(dialogLayout);
            installDialog = builder.create();
            installDialog.setCanceledOnTouchOutside(false);
            installDialog.setCancelable(false);
            installDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            installDialog.show();
        }

        // The download icon appears only when initialCount is 3. The check below hides it again if
        // either ad type is off, so it stays visible only when all three conditions hold.
        if (AdSettings.getInstance().initialCount==3){
            findViewById(R.id.ivDownload).setVisibility(View.VISIBLE);
        }

        // With native enabled but banner disabled, for example, the condition is true, so these
        // sections and the icon are hidden.
        if (!AdSettings.getInstance().nativeEnabled || !AdSettings.getInstance().bannerEnabled) {
            findViewById(R.id.Llmyview).setVisibility(View.GONE);
            findViewById(R.id.LTmovie).setVisibility(View.GONE);
            findViewById(R.id.Llchannel).setVisibility(View.GONE);
            findViewById(R.id.Llmovie).setVisibility(View.GONE);
            findViewById(R.id.ivDownload).setVisibility(View.GONE);
        }
        CustomTabLauncher.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.Llnative));
        // Called on every create, independent of the permission check in
        // requestPermissionsThenLaunch.
        Constant.requestPermissions(this);
        findViewById(R.id.cvqreka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap goes straight to AdController without the interstitial and network
                // check that onclick uses.
                AdController.getInstance().openChromeTab(PIKATV_Dashboard.this);
            }
        });
        // This branch depends on the visibility result above. In the example with initialCount 3,
        // native on and banner off, the icon is GONE, so no adapter is ever attached to the pager.
        if (findViewById(R.id.ivDownload).getVisibility()==View.VISIBLE) {
            adapter = new MovieAdapter(this, movies,true);
            viewPager.setClipToPadding(false);
            // Horizontal padding of 50 pixels, together with clipToPadding false, lets the edges
            // of neighbouring pages show beside the current one.
            viewPager.setPadding(50, 0, 50, 0);
            viewPager.setAdapter(adapter);
            adapter.itemClickListener = new MovieAdapter.ItemClickListener() {
            };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The view is final so the anonymous listener can capture it. The listener is stored on the
     * AdManager singleton before the ad is shown, and a later tap replaces it before that ad
     * closes.
     */
    public void onclick(final View view) {
        if (NetworkChecker.isNetworkConnected(this)) {
            AdManager adManager=AdManager.getInstance();
            adManager.adListener = new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = null;
                    // This is a separate if, not part of the chain below. For cvgame none of the
                    // later ids match, so the intent stays on PIKATV_MainActivity.
                    if (view.getId()==R.id.cvgame){
                        intent = new Intent(PIKATV_Dashboard.this, PIKATV_MainActivity.class);
                    }
                    if (view.getId()==R.id.cvpro){
                        intent = new Intent(PIKATV_Dashboard.this, PIKATV_ActivityProMovie.class);
                    }else if (view.getId()==R.id.cvreel){
                        intent = new Intent(PIKATV_Dashboard.this, PIKATV_ActivityShortVideoList.class);
                    }else if (view.getId()==R.id.cvpolicy){
                        intent = new Intent(PIKATV_Dashboard.this, PIKATV_ActivityPrivacypPolicy.class);
                    }else if (view.getId()==R.id.cvwebseries){
                        intent = new Intent(PIKATV_Dashboard.this, PIKATV_ActivityWebseries.class);
                        intent.putExtra("title", "Web Series List");
                    }else if (view.getId()==R.id.cvmovie || view.getId()==R.id.LTmovie){
                        intent =    new Intent(PIKATV_Dashboard.this, PIKATV_ActivityLanguage.class);
                    }else if (view.getId()==R.id.cvTVChannel){
                        intent =    new Intent(PIKATV_Dashboard.this, PIKATV_ActivityTvChannel.class);

                    }else if (view.getId()==R.id.cvCricket){
                        intent =    new Intent(PIKATV_Dashboard.this, PIKATV_ActivityMatch.class);
                    }else if (view.getId()==R.id.cvlocalvideo){
                        // Below M, storage permission is granted at install, so the folder list
                        // opens directly. On M and above without write permission, only a request
                        // is made and the intent stays null, so the user must tap again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                Constant.requestPermissions(PIKATV_Dashboard.this);
                            } else {
                                intent = new Intent(PIKATV_Dashboard.this,PIKATV_ActivityLocalFolderList.class);
                            }
                        } else {
                            intent = new Intent(PIKATV_Dashboard.this,PIKATV_ActivityLocalFolderList.class);
                        }


                    }
                    // no screen to open, e.g. while storage permission is still being requested
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            };
            // The interstitial is shown through AdController; navigation then happens only when
            // onAdClosed runs on the listener set above.
            AdController.getInstance().showAdWithCallback(this, new AdManager.AdManagerCallback(adManager));
        } else {
            // With no network, no ad is shown and no screen opens; only the dialog appears.
            NetworkChecker.showNoInternetDialog(this);
        }
    }

}
