/*
 * Covers the movie side of the app: Home with its agreement dialog, drawer, category rows and
 * featured pager, the web series screens and search, video details, and the YouTube player screen.
 * setUp unpacks appdata.zip, rebuilds the Constant singleton's movie list from the "movie" array
 * and resets AdSettings, so singleton state does not pass from one test to the next. Screens are
 * opened by clicking a view and launching the Intent that the click queued. Lists parsed into
 * Constant are kept while they are non-empty, and several assertions rely on that.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.AppTour.PIKATV_ActivityLanguage;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.*;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipInputStream;

import ads.AdSettings;
import app.nativead.NativeAdAdapter;

/** Jobs 5-7: movies and Home, web series and search, video details and the YouTube player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MoviesTest {
    /**
     * The application context the helpers use; preferences and files written through it last for
     * the whole test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void unpackMovieDb() throws Exception {
        // As the splash does: appdata.zip into filesDir/appdata, its "movie" array into Constant.movies.
        File db = new File(app.getFilesDir(), "appdata/MovieDB.json");
        db.getParentFile().mkdirs();
        try (ZipInputStream in = new ZipInputStream(app.getAssets().open("appdata.zip"))) {
            // Only the first entry of the zip is read and copied to MovieDB.json.
            in.getNextEntry();
            Files.copy(in, db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Clearing the singleton before filling it stops movies from earlier tests piling up in
        // its list.
        Constant.instance = null;
        JSONArray movies = new JSONObject(new String(Files.readAllBytes(db.toPath()))).getJSONArray("movie");
        for (int i = 0; i < movies.length(); i++) {
            Constant.getInstance().movies.add(new Gson().fromJson(movies.get(i).toString(), Movie.class));
        }
        // AdSettings is reset for the same reason, so settings a test changes, such as
        // nativeEnabled, do not reach the next test.
        AdSettings.instance = null;
        // Far from the ad threshold: each tap's continuation runs at once.
        AdSettings.getInstance().clicksBeforeAd = 1000;
    }

    /**
     * Fails early when a click opened a different screen than the test expects, before that screen
     * is launched.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return TestSupport.launch(type, intent);
    }

    private static View item(View list, int i) {
        return ((RecyclerView) list).getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The isagreement flag decides whether Home shows the agreement dialog: false shows it, and
     * true leaves dialog null.
     */
    private PIKATV_ActivityHome home(boolean agreed) {
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("isagreement", agreed).commit();
        return TestSupport.launch(PIKATV_ActivityHome.class);
    }

    @Test
    public void homeAgreementRowsFromIndexNineWithAdRowsAndFeaturedPager() {
        PIKATV_ActivityHome home = home(false);
        View agree = home.dialog.findViewById(R.id.btnAgree);
        // The first Agree tap shows the second disclaimer page and keeps the dialog open. The
        // second tap closes it and stores isagreement as true.
        agree.performClick();
        assertEquals(View.VISIBLE, home.dialog.findViewById(R.id.Lldesclaimer2).getVisibility());
        assertTrue(home.dialog.isShowing());
        agree.performClick();
        assertFalse(home.dialog.isShowing());
        assertTrue(home.preferences.getBoolean("isagreement", false));

        // Movies 9-12 with an ad row after every two.
        RecyclerView rows = home.findViewById(R.id.rvAllMovieList);
        // Four movies with an ad row after each pair: positions 0 and 1 are movies, 2 is an ad, 3
        // and 4 are movies, 5 is an ad, six rows in all.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(NativeAdAdapter.AD_VIEW_TYPE, rows.getAdapter().getItemViewType(2));
        assertEquals(NativeAdAdapter.AD_VIEW_TYPE, rows.getAdapter().getItemViewType(5));
        assertEquals("Adventure", text(item(rows, 0), R.id.tvtitle));
        assertEquals("Mystery", text(item(rows, 1), R.id.tvtitle));
        assertEquals("Animation", text(item(rows, 3), R.id.tvtitle));
        // Each row holds a nested list of its movie's trailers.
        assertEquals("Adventure Trailer 1", text(item(item(rows, 0).findViewById(R.id.rvMovie), 0), R.id.tvmovietitle));
        assertEquals(13, ((RecyclerView) home.findViewById(R.id.rvcategory)).getAdapter().getItemCount());
        // The featured pager shows banner[0]'s movies.
        assertEquals(3, ((LoopingViewPager) home.findViewById(R.id.viewpagerGameSlider)).getAdapter().getCount());
        assertEquals("Featured Pick 1", Constant.getInstance().modelMovies.get(0).getName());
        // featuredMovies is filled only while it is empty, so the second launch below must leave
        // the count at 2 rather than 4.
        assertEquals(2, Constant.getInstance().featuredMovies.size());
        // Parsed only while the list is empty.
        TestSupport.launch(PIKATV_ActivityHome.class);
        assertEquals(2, Constant.getInstance().featuredMovies.size());
    }

    @Test
    public void homeDrawerMenuShareAgreementExitAndOffline() {
        PIKATV_ActivityHome home = home(true);
        assertNull(home.dialog);
        View drawer = home.drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));
        // imgmenu toggles the left drawer on each tap.
        home.findViewById(R.id.imgmenu).performClick();
        assertTrue(home.drawerLayout.isDrawerOpen(drawer));
        // The button closes the open drawer and opens it again.
        home.findViewById(R.id.imgmenu).performClick();
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));
        home.findViewById(R.id.imgmenu).performClick();
        assertTrue(home.drawerLayout.isDrawerOpen(drawer));
        // A menu entry closes the drawer and opens its list.
        home.findViewById(R.id.LlMenuShortMovie).performClick();
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));
        Intent list = TestSupport.nextStarted();
        assertEquals(PIKATV_ActivityShortMovieList.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("shortmovie", false));
        home.findViewById(R.id.LlMenuTrailer).performClick();
        // The trailer entry opens the same list with shortmovie false; the default of true catches
        // a missing extra.
        assertFalse(TestSupport.nextStarted().getBooleanExtra("shortmovie", true));
        home.findViewById(R.id.imgfilter).performClick();
        assertEquals(PIKATV_ActivityLanguage.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        home.findViewById(R.id.lltabwebseries).performClick();
        assertEquals(PIKATV_ActivityWebseries.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        home.findViewById(R.id.LlShare).performClick();
        Intent share = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName()));

        // The disclaimer entry shows the agreement again; Exit closes Home.
        home.findViewById(R.id.Lldesclaimer).performClick();
        home.dialog.findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());

        // Empties the queue so the offline check below sees only what the next tap starts.
        shadowOf((android.app.Application) app).clearNextStartedActivities();
        // With no active network, the trailer entry starts nothing and shows an alert dialog
        // instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.LlMenuTrailer).performClick();
        assertNull(TestSupport.nextStarted());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void categoryViewMoreAndTrailerCardOpenTheirScreens() {
        PIKATV_ActivityHome home = home(true);
        // Category item 1 is Comedy, and it opens the grid screen with that category's trailers.
        item(home.findViewById(R.id.rvcategory), 1).performClick();
        PIKATV_ActivityWebseriesVideoList grid = open(PIKATV_ActivityWebseriesVideoList.class, TestSupport.nextStarted());
        assertEquals("Comedy", text(grid, R.id.title));
        assertEquals("Comedy Trailer 1", text(item(grid.findViewById(R.id.RvVideoList), 0), R.id.tvmovietitle));

        View row = item(home.findViewById(R.id.rvAllMovieList), 0);
        row.findViewById(R.id.tvviewmore).performClick();
        grid = open(PIKATV_ActivityWebseriesVideoList.class, TestSupport.nextStarted());
        assertEquals("Adventure", text(grid, R.id.title));
        // The grid holds all five of Adventure's trailers.
        assertEquals(5, grid.movieList.size());

        // Tapping the second trailer card opens details with that trailer's title and video id.
        // Constant.modelMovies is then set to the row's trailers, starting with Trailer 1.
        item(row.findViewById(R.id.rvMovie), 1).findViewById(R.id.card_view).performClick();
        Intent details = TestSupport.nextStarted();
        assertEquals(PIKATV_ActivityVideoDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Adventure Trailer 2", details.getStringExtra("title"));
        assertEquals("smplTrlr092", details.getStringExtra("videoid"));
        assertEquals("Adventure Trailer 1", Constant.getInstance().modelMovies.get(0).getName());
    }

    @Test
    public void languageOpensHome() {
        PIKATV_ActivityLanguage language = TestSupport.launch(PIKATV_ActivityLanguage.class);
        ListView list = language.findViewById(R.id.lvLanguage);
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("Action", list.getAdapter().getItem(0));
        // Clicking a language entry opens Home.
        shadowOf(list).performItemClick(2);
        // Without native ads the rows are not wrapped.
        AdSettings.getInstance().nativeEnabled = false;
        PIKATV_ActivityHome home = open(PIKATV_ActivityHome.class, TestSupport.nextStarted());
        // Four plain movie rows, against six with ad rows in the agreement test.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rvAllMovieList)).getAdapter().getItemCount());
    }

    @Test
    public void shortMovieListShowsShortFilmsOrTrailersAndProMoviesTrailers() {
        Intent intent = new Intent(app, PIKATV_ActivityShortMovieList.class).putExtra("title", "Short Movie List");
        // The shortmovie extra chooses each row's content: true lists short films and false lists
        // trailers. The same Intent object is reused later with the extra overwritten.
        PIKATV_ActivityShortMovieList list = TestSupport.launch(PIKATV_ActivityShortMovieList.class, intent.putExtra("shortmovie", true));
        View row = item(list.findViewById(R.id.RvVideoList), 0);
        assertEquals("Short Movie List", text(list, R.id.title));
        assertEquals("Action Short 1", text(item(row.findViewById(R.id.rvMovie), 0), R.id.tvmovietitle));
        // View more opens the row's short films.
        row.findViewById(R.id.tvviewmore).performClick();
        // Opening the row sets modelMovies to that row's short films.
        assertEquals("Action", TestSupport.nextStarted().getStringExtra("title"));
        assertEquals("Action Short 1", Constant.getInstance().modelMovies.get(0).getName());

        list = TestSupport.launch(PIKATV_ActivityShortMovieList.class, intent.putExtra("shortmovie", false));
        row = item(list.findViewById(R.id.RvVideoList), 0);
        assertEquals("Action Trailer 1", text(item(row.findViewById(R.id.rvMovie), 0), R.id.tvmovietitle));

        // The pro movie screen sets its own title; its row 1 is Comedy, showing trailers.
        PIKATV_ActivityProMovie pro = TestSupport.launch(PIKATV_ActivityProMovie.class);
        assertEquals("Pro Movies", text(pro, R.id.title));
        row = item(pro.findViewById(R.id.RvVideoList), 1);
        assertEquals("Comedy Trailer 1", text(item(row.findViewById(R.id.rvMovie), 0), R.id.tvmovietitle));
    }

    @Test
    public void shortRowsShowTheirCardsAndAdSlotsRebindCleanly() {
        // movies is the live list inside the Constant singleton, so adding and removing here
        // changes what the launched screen binds.
        java.util.ArrayList<Movie> movies = Constant.getInstance().movies;
        Movie few = new Gson().fromJson("{name:'Few',trailers:[{name:'T1'},{name:'T2'}],short_films:[{name:'S1'},{name:'S2'}]}", Movie.class);
        for (boolean shortMovie : new boolean[] {true, false}) {
            // Few goes first, with two trailers and two short films, and an empty Movie follows
            // it. Both are removed later in the same pass, so the next pass starts from the
            // unpacked list.
            movies.add(0, few);
            movies.add(1, new Movie());
            PIKATV_ActivityShortMovieList list = TestSupport.launch(PIKATV_ActivityShortMovieList.class,
                    new Intent(app, PIKATV_ActivityShortMovieList.class).putExtra("shortmovie", shortMovie));
            RecyclerView rows = list.findViewById(R.id.RvVideoList);
            // A row of two shows two cards and still opens its list.
            assertEquals(2, ((RecyclerView) item(rows, 0).findViewById(R.id.rvMovie)).getAdapter().getItemCount());
            item(rows, 0).findViewById(R.id.tvviewmore).performClick();
            assertEquals("Few", TestSupport.nextStarted().getStringExtra("title"));
            // A rebound ad slot keeps one image; a titled row bound to its holder shows its titles.
            View slot = item(rows, 1);
            // Rebinding the same slot must not add a second image to adview.
            rows.getAdapter().notifyDataSetChanged();
            assertEquals(1, ((android.view.ViewGroup) slot.findViewById(R.id.adview)).getChildCount());
            movies.remove(1);
            movies.remove(0);
            // After the two inserted movies are removed, the holder at slot is rebound to a titled
            // row, which must show the movie view and hide adview.
            rows.getAdapter().notifyDataSetChanged();
            assertEquals(View.VISIBLE, slot.findViewById(R.id.Llmovieview).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.adview).getVisibility());
        }
    }

    @Test
    public void webseriesCategorySwitchSliderAndSearch() {
        // On Home, the web series tab opens the series screen, using banner data that Home has
        // already parsed.
        home(true).findViewById(R.id.lltabwebseries).performClick();
        PIKATV_ActivityWebseries series = open(PIKATV_ActivityWebseries.class, TestSupport.nextStarted());
        // The slider shows banner[1], read by Home.
        assertEquals(3, ((LoopingViewPager) series.findViewById(R.id.viewpagerSlider)).getAdapter().getCount());
        View grid = series.findViewById(R.id.rvAllWebSeriesList);
        assertEquals(3, ((RecyclerView) grid).getAdapter().getItemCount());
        assertEquals("City Lights", text(item(grid, 0), R.id.tvmovietitle));
        // Category item 1 filters the grid down to its two series.
        item(series.findViewById(R.id.rvcategory), 1).performClick();
        assertEquals(2, ((RecyclerView) grid).getAdapter().getItemCount());
        assertEquals("Flat Share", text(item(grid, 0), R.id.tvmovietitle));
        assertEquals("Office Hours", text(item(grid, 1), R.id.tvmovietitle));

        // The search Intent is queued here and read after the relaunch, because that launch queues
        // nothing.
        series.findViewById(R.id.imgsearch).performClick();
        // Parsed only while the list is empty.
        TestSupport.launch(PIKATV_ActivityWebseries.class);
        // favoriteMovies was already filled, so the relaunch must not add to it.
        assertEquals(3, Constant.getInstance().favoriteMovies.size());
        PIKATV_ActivityWebSearch search = open(PIKATV_ActivityWebSearch.class, TestSupport.nextStarted());
        EditText box = search.findViewById(R.id.edtsearch);
        // Search matches substrings regardless of case: "OLD" finds Old Mill and Cold Trail, and
        // empty text restores all 8.
        box.setText("OLD");
        assertEquals(2, search.webseriesList.size());
        assertEquals("Old Mill", search.webseriesList.get(0).getName());
        assertEquals("Cold Trail", search.webseriesList.get(1).getName());
        box.setText("");
        assertEquals(8, search.webseriesList.size());
        box.setText("harbour");
        // Waits so the filtered list is drawn before its first card is tapped.
        TestSupport.settle(250);
        item(search.findViewById(R.id.RvVideoList), 0).findViewById(R.id.card_view).performClick();
        Intent episodes = TestSupport.nextStarted();
        assertEquals("Harbour Days", episodes.getStringExtra("title"));
        // Harbour Days has three episodes.
        assertEquals(3, open(PIKATV_ActivityWebseriesVideoList.class, episodes).movieList.size());
    }

    @Test
    public void seriesEpisodesDetailsRelatedAndPlayer() {
        home(true).findViewById(R.id.lltabwebseries).performClick();
        PIKATV_ActivityWebseries series = open(PIKATV_ActivityWebseries.class, TestSupport.nextStarted());
        // Card 1 of the unfiltered grid is Harbour Days.
        item(series.findViewById(R.id.rvAllWebSeriesList), 1).findViewById(R.id.card_view).performClick();
        PIKATV_ActivityWebseriesVideoList episodes = open(PIKATV_ActivityWebseriesVideoList.class, TestSupport.nextStarted());
        assertEquals("Harbour Days", text(episodes, R.id.title));
        item(episodes.findViewById(R.id.RvVideoList), 0).findViewById(R.id.card_view).performClick();
        Intent intent = TestSupport.nextStarted();
        // An episode passes its video id and the same image for both img and imghori.
        assertEquals("smplEpis011", intent.getStringExtra("videoid"));
        assertEquals("http://127.0.0.1:9/img/l.png", intent.getStringExtra("img"));
        assertEquals("http://127.0.0.1:9/img/l.png", intent.getStringExtra("imghori"));

        PIKATV_ActivityVideoDetails details = open(PIKATV_ActivityVideoDetails.class, intent);
        assertEquals("Harbour Days Episode 1", text(details, R.id.tvtitle));
        assertEquals("Episode 1 of Harbour Days.", text(details, R.id.tvdes));
        View related = details.findViewById(R.id.RvVideoList);
        assertEquals(3, ((RecyclerView) related).getAdapter().getItemCount());
        // Tapping a related episode opens details for it and finishes the current details screen,
        // so back does not return to it.
        item(related, 2).findViewById(R.id.card_view).performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals("Harbour Days Episode 3", next.getStringExtra("title"));
        assertEquals("smplEpis013", next.getStringExtra("videoid"));
        assertTrue(details.isFinishing());

        details = open(PIKATV_ActivityVideoDetails.class, next);
        details.findViewById(R.id.imgplay).performClick();
        PIKATV_BasicPlayerActivity player = open(PIKATV_BasicPlayerActivity.class, TestSupport.nextStarted());
        YouTubePlayerView view = player.findViewById(R.id.youtube_player_view);
        // The player receives the episode's id and starts from 0 ms.
        assertEquals("smplEpis013", view.j.player.b.videoId);
        assertEquals(0, view.j.player.b.startMillis);
    }
}
