/*
 * Home screen of the app. On each launch until acceptance is saved in shared preferences, it shows
 * a two-step agreement dialog. It fills a horizontal category row and a vertical movie list from
 * Constant's shared movie data, and fills a looping banner pager from featuredMovies.
 * featuredMovies is reused if it is already filled; otherwise it is parsed with Gson from the
 * "banner" array of the movie database text that NetworkChecker reads. The onclick handler is
 * wired to views in the layout. It checks connectivity and closes the drawer; then most targets
 * show an ad first and navigate only in that ad's close callback.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;
import ads.AdSettings;
import ads.BannerAdHelper;

import app.movies.adapter.BannerPagerAdapter;
import app.hd.video.player.adapter.CategoryAdapter;
import app.movies.adapter.MovieHomeAdapter;
import app.ads.AdManager;
import app.nativead.NativeAdAdapter;
import app.screen.listener.DrawerToggleListener;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.gson.Gson;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.AppTour.PIKATV_ActivityLanguage;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;
import com.tordaria.picassotvonline.hdvideoplayer.Model.MoreAppModel;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PIKATV_ActivityHome extends BannerAdHelper {

    public ImageView menuImage;
    public DrawerLayout drawerLayout;
    /**
     * Static, so it outlives this activity and is shared: PIKATV_ActivityMoreApp reads this same
     * list directly.
     */
    public static ArrayList<MoreAppModel> moreApps=new ArrayList<>();


    public LoopingViewPager bannerPager;
    public AlertDialog dialog;
    public SharedPreferences  preferences;
    /**
     * Uses only the first featured entry's movie list, both for the pager adapter and for
     * Constant.modelMovies. Any exception, such as featuredMovies being empty, is swallowed and
     * leaves the pager without an adapter.
     */
    public void loadBanner() {
        try {
            bannerPager.setClipToPadding(false);

            // Padding of 50 pixels on each side, with clipping turned off, lets the neighbouring
            // pages show at the edges.
            bannerPager.setPadding(50, 0, 50, 0);
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, Constant.getInstance().featuredMovies.get(0).getMovie(), true);
            bannerPager.setAdapter(bannerPagerAdapter);
            // Set after the adapter, so Constant.modelMovies holds the same list the banner pager
            // shows.
            Constant.getInstance().modelMovies = Constant.getInstance().featuredMovies.get(0).getMovie();



        } catch (Exception unused) {
        }
    }

    /**
     * Builds a dialog with two disclaimer panels that cannot be cancelled. The first Agree tap
     * only swaps panel one for panel two and relabels the button. The second tap dismisses the
     * dialog and saves isagreement=true. Exit dismisses the dialog and finishes this activity
     * without saving anything. The dialog is kept in the dialog field, which both listeners read,
     * so each call replaces the previous reference.
     */
    public void showAgreement(final Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_agreement, null);
        Button btnAgree=(Button)promptsView.findViewById(R.id.btnAgree);
        Button btnExit=(Button)promptsView.findViewById(R.id.btnExit);
        LinearLayout Lldesclaimer1=(LinearLayout)promptsView.findViewById(R.id.Lldesclaimer1);
        LinearLayout Lldesclaimer2=(LinearLayout)promptsView.findViewById(R.id.Lldesclaimer2);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Lldesclaimer1.getVisibility()==View.VISIBLE){
                    Lldesclaimer1.setVisibility(View.GONE);
                    Lldesclaimer2.setVisibility(View.VISIBLE);
                    // Once panel one is gone, the next tap takes the else branch and records
                    // agreement.
                    btnAgree.setText("Agree");

                }else {
                    dialog.dismiss();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isagreement", true);
                    editor.apply();
                }

            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setView(promptsView);

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.show();
    }
    @Override

    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.activity_home);

        // The agreement is shown on every launch until the flag is saved.
        preferences= getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        // The default of false means a fresh install, with no saved key, shows the dialog.
        if (!preferences.getBoolean("isagreement", false))
        {showAgreement(PIKATV_ActivityHome.this);
        }

        bannerPager = (LoopingViewPager) findViewById(R.id.viewpagerGameSlider);


        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.menuImage = (ImageView) findViewById(R.id.imgmenu);
        this.menuImage.setOnClickListener(new DrawerToggleListener(this));

        // Loop index for the banner parsing below; it is declared here and advanced by hand inside
        // the while loop.
        int i = 0;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.Llvideoview);
        LinearLayout progressLayout = (LinearLayout) findViewById(R.id.progress);

        linearLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvcategory);
        RecyclerView movieListView = (RecyclerView) findViewById(R.id.rvAllMovieList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        movieListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList arrayList = new ArrayList();
        // Starts at index 9, so the first nine movies entries are left out of the vertical list.
        // With 12 entries, indices 9 to 11 give 3 items; with 9 or fewer, the list is empty.
        for (int i2 = 9; i2 < Constant.getInstance().movies.size(); i2++) {
            arrayList.add(Constant.getInstance().movies.get(i2));
        }

        MovieHomeAdapter movieListAdapter = new MovieHomeAdapter(this, arrayList);
        if(AdSettings.getInstance().nativeEnabled){
            SharedPreferences pref = getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();


            // The native ad unit id comes from the key Native1 in the OnlineAd preferences and
            // falls back to the native1 string resource. The movie adapter is wrapped, so ads are
            // mixed into its rows.
            NativeAdAdapter.AdAdapterBuilder adapterBuilder=NativeAdAdapter.AdAdapterBuilder.create( pref.getString("Native1",getString(R.string.native1)) ,movieListAdapter,"Movie");
            adapterBuilder.config.adInterval =2;

            NativeAdAdapter adAdapter = adapterBuilder.build();
            movieListView.setAdapter(adAdapter);

        }else {
            movieListView.setAdapter(movieListAdapter);
        }
        // The category row gets the full movies list, unlike the vertical list, which skips the
        // first nine entries.
        recyclerView.setAdapter(new CategoryAdapter(this, Constant.getInstance().movies));
        if (Constant.getInstance().featuredMovies.size() > 0) {
            loadBanner();

        } else {

            try {
                Constant.getInstance().featuredMovies.clear();
                // If parsing or Gson mapping fails partway, featuredMovies keeps the entries added
                // before the failure, and loadBanner is not reached.
                JSONArray jSONArray = new JSONObject(NetworkChecker.getInstance().readMovieDatabase(this)).getJSONArray("banner");
                while (true) {
                    int i3 = i;
                    if (i3 >= jSONArray.length()) {
                        break;
                    }
                    JSONObject jSONObject = jSONArray.getJSONObject(i3);
                    // Each banner object is turned back into JSON text so that Gson can map it
                    // onto Movie.
                    Movie movie = (Movie) new Gson().fromJson(jSONObject.toString(), Movie.class);

                    Constant.getInstance().featuredMovies.add(movie);
                    i = i3 + 1;
                }
                loadBanner();

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // Storage permission is requested every time this screen is created. The local video tab
        // checks it again before opening.
        Constant.requestStoragePermission(this);

    }


    /**
     * Without a network connection, only the no-internet dialog is shown; share and disclaimer do
     * nothing either.
     */
    public void onclick(final View view) {
        if (NetworkChecker.isNetworkConnected(PIKATV_ActivityHome.this)) {

            // close the navigation drawer if it is open
            View drawerView = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
            // findDrawerWithGravity returns null when there is no left drawer. In that case
            // isDrawerOpen is not called and the drawer is treated as closed.
            boolean isOpen = drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false;
            if (isOpen) {
                this.drawerLayout.closeDrawer(Gravity.START);
            }
            // Share and disclaimer act at once, without an ad, and never reach the ad flow below.
            if (view.getId() == R.id.LlShare) {
                try {

                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // Both the subject and the store link in the text are built from the package
                    // name.
                    intent.putExtra("android.intent.extra.SUBJECT", getPackageName());
                    StringBuilder shareText = new StringBuilder();
                    shareText.append("\nPlay 1000+ free Game ");

                    shareText.append("\n\nhttps://play.google.com/store/apps/details?id=");
                    shareText.append(getPackageName());
                    shareText.append("\n\n");
                    intent.putExtra("android.intent.extra.TEXT", shareText.toString());
                    startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e2) {

                    // If no chooser can be started, the exception is dropped and the click does
                    // nothing.
                    return;
                }
            } else {
                if (view.getId() == R.id.Lldesclaimer){
                    showAgreement(PIKATV_ActivityHome.this);
                }else {


                    AdManager adManager = AdManager.getInstance();
                    // The listener is set on the shared AdManager singleton before the ad is
                    // requested, replacing whatever listener an earlier click left there.
                    adManager.adListener = new AdManager.AdListener() {
                        @Override
                        public void onAdClosed() {
                            // View ids are compared inside the callback, so the target is chosen
                            // only after the ad closes. Any id not matched below leaves intent
                            // null, and nothing starts.
                            Intent intent = null;
                            if (view.getId() == R.id.lltabGame || view.getId() == R.id.LlMenuGame) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_MainActivity.class);
                            } else if (view.getId() == R.id.Llpolicy) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityPrivacypPolicy.class);
                            } else if (view.getId() == R.id.imgfilter) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityLanguage.class);
                            } else if (view.getId() == R.id.imgmoregame||view.getId() == R.id.LlMoreGame) {


                                Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                                PIKATV_ActivityHome.this.startActivity(storeIntent);
                                // Opens the store developer page directly and returns, skipping
                                // the null check below.
                                return;
                            } else if (view.getId() == R.id.LlMenuShortVideo|| view.getId() == R.id.lltabshortvideo) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityShortVideoList.class);
                            } else if (view.getId() == R.id.LlMenuWebSeries|| view.getId() == R.id.lltabwebseries) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityWebseries.class);
                                intent.putExtra("title", "Web Series List");
                            } else if (view.getId() == R.id.LlMenuShortMovie) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityShortMovieList.class);
                                intent.putExtra("title", "Short Movie List");
                                // Short movies and trailers open the same activity; the shortmovie
                                // flag and the title tell them apart.
                                intent.putExtra("shortmovie", true);
                            } else if (view.getId() == R.id.LlMenuTrailer) {
                                intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityShortMovieList.class);
                                intent.putExtra("title", "Trailer List");
                                intent.putExtra("shortmovie", false);
                            } else if (view.getId() == R.id.lltablocalvideo) {
                                // Below API 23, permissions are granted at install, so the folder
                                // list opens directly. From API 23 on, 0 is PERMISSION_GRANTED.
                                // Without that permission, it is requested instead and intent
                                // stays null, so nothing opens.
                                if (Build.VERSION.SDK_INT < 23) {
                                    intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityLocalFolderList.class);
                                } else if (PIKATV_ActivityHome.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                                    intent = new Intent(PIKATV_ActivityHome.this, PIKATV_ActivityLocalFolderList.class);
                                } else {
                                    Constant.requestStoragePermission(PIKATV_ActivityHome.this);
                                }
                            }
                            if (intent != null) {
                                PIKATV_ActivityHome.this.startActivity(intent);
                            }
                        }
                    };
                    AdController.getInstance().showAdWithCallback(this, new AdManager.AdManagerCallback(adManager));
                }
            }
        } else {
            NetworkChecker.showNoInternetDialog(PIKATV_ActivityHome.this);
        }
    }
}
