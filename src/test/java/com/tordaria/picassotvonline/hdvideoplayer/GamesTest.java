/*
 * Drives the game screens under Robolectric: category lists, the hub, game details, the web game
 * board, the category grid and the more-apps list. Each test launches an activity through
 * TestSupport, clicks a view and reads the Intent that the click queued, so setUp empties that
 * queue first. Interstitials stay off and native rows stay on, so most taps continue without an
 * ad; the board test turns interstitials on briefly and then off again. Game data comes from the
 * test server whose base URL setUp stores.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.*;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;
import com.tordaria.picassotvonline.hdvideoplayer.Model.MoreAppModel;
import com.tordaria.picassotvonline.hdvideoplayer.Model.TopGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdController;
import ads.AdSettings;
import app.ads.AdManager;
import app.nativead.NativeAdAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.player.main.common.adapter.GameAdapter;
import app.player.main.common.adapter.SliderAdapter;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Base URL returned by TestSupport.server(); game links are checked to start with base +
     * "/games/".
     */
    String base;

    @Before
    public void setUp() {
        base = TestSupport.server();
        // AdSettings is one shared instance, so these flags carry over between tests; setting them
        // here gives each test the same start. The loop after them drops any Intent still queued
        // from an earlier test.
        AdSettings.getInstance().interstitialEnabled = false;
        AdSettings.getInstance().nativeEnabled = true;
        AdSettings.getInstance().clicksBeforeAd = 2;
        while (TestSupport.nextStarted() != null) ;
    }

    /**
     * Builds an explicit Intent for c from alternating key/value strings; for example intent(X,
     * "type", "Action", "title", "Action!") puts two extras. An odd number of strings makes kv[k +
     * 1] run past the end of the array.
     */
    static Intent intent(Class<?> c, String... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /** Taps the view and lets the ad flow finish; returns the screen started. */
    static Intent tap(View v) {
        v.performClick();
        // One second is the time allowed for the ad flow to finish between a click and the start
        // of the next screen.
        TestSupport.settle(1000);
        return TestSupport.nextStarted();
    }

    /**
     * Opens the list for one type with the title type + "!" and waits until the ad loading dialog
     * is closed, because the list content is only checked after that.
     */
    static PIKATV_ActivityGameList list(String type) {
        PIKATV_ActivityGameList a = TestSupport.launch(PIKATV_ActivityGameList.class,
                intent(PIKATV_ActivityGameList.class, "type", type, "title", type + "!"));
        TestSupport.settleUntil(() -> !AdManager.loadingDialog.isShowing());
        assertFalse(AdManager.loadingDialog.isShowing());
        return a;
    }

    /**
     * Reads the names from TopGame or ModelSlider items; any other type fails the cast. Sorting
     * makes the result independent of the shuffle that the screens apply.
     */
    static List<String> names(List<? extends Object> games) {
        List<String> n = new ArrayList<>();
        for (Object g : games) n.add(g instanceof TopGame ? ((TopGame) g).getName() : ((ModelSlider) g).getName());
        n.sort(null);
        return n;
    }

    @Test
    public void gameListPerType() {
        PIKATV_ActivityGameList a = list("Action");
        assertEquals("Action!", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(List.of("Action Road Race", "Action Star Jump"), names(a.sliders));
        assertEquals(2, a.recyclerView.getChildCount()); // drawn after the shuffle
        for (ModelSlider s : a.sliders) {
            // In the Action data only the Road entry is landscape (orientation 1); the other entry
            // is 0.
            assertEquals(s.getName().contains("Road") ? 1 : 0, s.getOrientation());
            assertTrue(s.getLink().startsWith(base + "/games/"));
        }
        // any other type reads the girls' layout (url, image), all landscape
        a = list("Girl");
        assertEquals(List.of("Cake Shop", "Dress Up Studio"), names(a.sliders));
        for (ModelSlider s : a.sliders) {
            assertEquals(1, s.getOrientation());
            assertTrue(s.getLink().endsWith(".html") && s.getLogo().endsWith(".png"));
        }
    }

    @Test
    public void badEntryStopsParsingWithEarlierItemsKept() {
        // Keeps the previous value so that finally can put it back for later tests; the assertions
        // below rely on the Puzzle list reading its JSON from this property.
        String old = System.getProperty("native-lib.Puzzle");
        // The second entry has no "icon", so parsing stops there: "One" is kept and "Three" is
        // never reached.
        System.setProperty("native-lib.Puzzle", "[{\"link\":\"l1\",\"icon\":\"i1\",\"name\":\"One\",\"landscape\":\"1\"},"
                + "{\"link\":\"l2\",\"name\":\"NoIcon\",\"landscape\":\"0\"},"
                + "{\"link\":\"l3\",\"icon\":\"i3\",\"name\":\"Three\",\"landscape\":\"0\"}]");
        try {
            PIKATV_ActivityGameList a = list("Puzzle");
            assertEquals(List.of("One"), names(a.sliders));
            assertEquals(1, a.adapter.getItemCount());
        } finally {
            System.setProperty("native-lib.Puzzle", old);
        }
    }

    @Test
    public void hubFillsSliderAndShuffledListAndItsTiles() {
        PIKATV_MainActivity hub = TestSupport.launch(PIKATV_MainActivity.class);
        // The hub holds both sliders, and the tap on the first page must open details for one of
        // them, whichever one the shuffle put first.
        assertEquals(List.of("Road Race", "Star Jump"), names(hub.sliderList));
        assertEquals(2, ((SliderAdapter) hub.sliderPager.getAdapter()).getCount());
        Intent d = tap(hub.sliderPager.getChildAt(0));
        assertEquals(PIKATV_ActivityGameDetails.class.getName(), d.getComponent().getClassName());
        assertTrue(names(hub.sliderList).contains(d.getStringExtra("name")));
        // the ad rows wrap the new-games adapter, which holds NewGame's entries in shuffled order
        RecyclerView rv = hub.findViewById(R.id.recyclerviewNew);
        // The recycler's adapter is the native-ad wrapper, and its config.delegate is the
        // GameAdapter that holds the real entries.
        GameAdapter games = (GameAdapter) ((NativeAdAdapter) rv.getAdapter()).config.delegate;
        assertEquals(List.of("Block Stack", "Card Pairs", "Road Race"), names(games.games));
        // hub tiles: Action list, all categories, store page alone, share chooser
        Intent i = tap(hub.findViewById(R.id.LlAction));
        assertEquals("Action", i.getStringExtra("type"));
        assertEquals("Action Game", i.getStringExtra("title"));
        assertEquals(PIKATV_ActivityCategory.class.getName(), tap(hub.findViewById(R.id.LlCategory)).getComponent().getClassName());
        i = tap(hub.findViewById(R.id.LlMoreGame));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().endsWith("id=" + hub.getPackageName()));
        // The store tile must start exactly one Intent; null here shows that nothing else was
        // queued.
        assertNull(TestSupport.nextStarted());
        i = tap(hub.findViewById(R.id.LlShare));
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertTrue(i.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains(hub.getPackageName()));
        hub.findViewById(R.id.imgback).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void gameOpensDetailsThenPlayOpensBoard() {
        PIKATV_ActivityGameList a = list("Racing");
        ModelSlider g = a.sliders.get(0);
        // The first drawn row is sliders.get(0), so the details Intent must carry that game's
        // name, logo, url and orientation. The default of -1 for islan catches a missing extra.
        Intent d = tap(a.recyclerView.getChildAt(0));
        assertEquals(PIKATV_ActivityGameDetails.class.getName(), d.getComponent().getClassName());
        assertEquals(g.getName(), d.getStringExtra("name"));
        assertEquals(g.getLogo(), d.getStringExtra("logo"));
        assertEquals(g.getLink(), d.getStringExtra("url"));
        assertEquals(g.getOrientation(), d.getIntExtra("islan", -1));
        // Launching details with the captured Intent checks how that screen reads the extras; its
        // play button must pass url and islan on to the board unchanged.
        PIKATV_ActivityGameDetails det = TestSupport.launch(PIKATV_ActivityGameDetails.class, d);
        assertEquals(g.getName(), ((TextView) det.findViewById(R.id.tvtitle)).getText().toString());
        Intent b = tap(det.findViewById(R.id.imgplay));
        assertEquals(PIKATV_ActivityGameBoard.class.getName(), b.getComponent().getClassName());
        assertEquals(g.getLink(), b.getStringExtra("url"));
        assertEquals(g.getOrientation(), b.getIntExtra("islan", -1));
    }

    /**
     * Opens the board on url with the islan extra; 1 and 0 lead to the two orientations checked in
     * boardPageOrientationBackAndExit.
     */
    static PIKATV_ActivityGameBoard board(String url, int islan) {
        return TestSupport.launch(PIKATV_ActivityGameBoard.class,
                intent(PIKATV_ActivityGameBoard.class, "url", url).putExtra("islan", islan));
    }

    @Test
    public void boardPageOrientationBackAndExit() {
        String url = base + "/games/star-jump.html";
        PIKATV_ActivityGameBoard b = board(url, 1);
        // islan 1 requests orientation 0, the landscape constant, and hides the native ad slot.
        assertEquals(0, b.getRequestedOrientation());
        assertEquals(View.GONE, b.nativeAdLayout.getVisibility());
        assertEquals(url, shadowOf(b.webView).getLastLoadedUrl());
        View progress = b.findViewById(R.id.Llprogress);
        shadowOf(b.webView).getWebViewClient().onPageFinished(b.webView, url);
        // The overlay is still shown 9 s after onPageFinished and is gone by 10.5 s, so it is
        // hidden on a delay between those two points and not when the page finishes.
        TestSupport.settle(9000);
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestSupport.settle(1500);
        assertEquals(View.GONE, progress.getVisibility());
        // back walks the page history, then asks
        shadowOf(b.webView).pushEntryToHistory(url);
        shadowOf(b.webView).pushEntryToHistory(url + "#2");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(b.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(b.webView).getGoBackInvocations());
        assertNull(b.exitDialog);
        b.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(b.exitDialog.isShowing());
        b.exitDialog.findViewById(R.id.btnstay).performClick();
        assertFalse(b.exitDialog.isShowing() || b.isFinishing());
        b.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        b.exitDialog.findViewById(R.id.btnback).performClick();
        assertTrue(b.isFinishing());

        // portrait page: slot filled, an error hides the overlay at once; exit waits for the ad flow
        b = board(url, 0);
        assertEquals(1, b.getRequestedOrientation());
        assertEquals(View.VISIBLE, b.nativeAdLayout.getVisibility());
        // A received error hides the overlay at once, unlike the delayed hide after
        // onPageFinished.
        shadowOf(b.webView).getWebViewClient().onReceivedError(b.webView, -2, "x", url);
        assertEquals(View.GONE, b.findViewById(R.id.Llprogress).getVisibility());
        AdSettings.getInstance().interstitialEnabled = true;
        // With interstitials on and the counter at 100, exiting goes through the interstitial
        // flow. lastRequest must become non-null, and the activity must not finish until that flow
        // has settled.
        AdController.getInstance().interstitialCounter = 100;
        AdController.getInstance().lastRequest = null;
        b.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        b.exitDialog.findViewById(R.id.btnback).performClick();
        assertNotNull(AdController.getInstance().lastRequest);
        assertFalse(b.isFinishing());
        TestSupport.settle(1000);
        // Turned off before the assertion, so a failure below still leaves interstitials off for
        // the other tests.
        AdSettings.getInstance().interstitialEnabled = false;
        assertTrue(b.isFinishing());
    }

    @Test
    public void categoryTileOpensListWithTypeAndTitle() {
        PIKATV_ActivityCategory c = TestSupport.launch(PIKATV_ActivityCategory.class);
        // Each category tile passes its type and a title made of that type plus " Game"; for
        // example Slots gives "Slots Game".
        Intent i = tap(c.findViewById(R.id.Llslot));
        assertEquals(PIKATV_ActivityGameList.class.getName(), i.getComponent().getClassName());
        assertEquals("Slots", i.getStringExtra("type"));
        assertEquals("Slots Game", i.getStringExtra("title"));
        i = tap(c.findViewById(R.id.LlSports));
        assertEquals("Sports Game", i.getStringExtra("title"));
    }

    @Test
    public void moreAppTapOpensItsLink() {
        MoreAppModel m = new MoreAppModel();
        m.name = "Other";
        m.link = base + "/app-release.apk";
        // moreApps is a static list on the home activity that the more-app screen reads. The
        // finally block clears it so this row does not show up in later tests.
        PIKATV_ActivityHome.moreApps.add(m);
        try {
            PIKATV_ActivityMoreApp a = TestSupport.launch(PIKATV_ActivityMoreApp.class);
            View row = a.moreAppList.getChildAt(0);
            assertEquals("Other", ((TextView) row.findViewById(R.id.tvGameName)).getText().toString());
            Intent i = tap(row);
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(m.link, i.getDataString());
        } finally {
            PIKATV_ActivityHome.moreApps.clear();
        }
    }
}
