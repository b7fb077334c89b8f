/*
 * Drives the TV channel, local player, cricket menu and live-score screens under Robolectric
 * against the local server set up before each test. Each test launches a screen through
 * TestSupport, clicks views, takes the intent the click started and runs the main looper with
 * settle or settleUntil so that background fetches can answer. The channel test holds the server's
 * one thread with an open request so the progress overlay can be seen. It then changes a
 * native-lib property and AdSettings.baseUrl, putting both back before it ends.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.*;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.Socket;

import ads.AdSettings;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TvCricketTest {
    /**
     * Base url of the local server; every expected address is built from it.
     */
    String base;

    @Before
    public void setUp() {
        // Runs before each test, so base and the AdSettings fields are set again even after the
        // channel test changes baseUrl.
        base = TestSupport.server();
        AdSettings.getInstance().baseUrl = base + "/";
        AdSettings.getInstance().nativeEnabled = true;
        // No interstitial is due, so each tap's listener runs at once.
        AdSettings.getInstance().clicksBeforeAd = 1000;
    }

    /**
     * Builds an intent for screen c with the address under the "url" extra, which the player and
     * live-score screens read.
     */
    static Intent to(Class<?> c, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("url", url);
    }

    @Test
    public void eachChannelTypeListsItsOwnAnswerAndATapOpensThePlayer() throws Exception {
        PIKATV_ActivityTvChannel tv = TestSupport.launch(PIKATV_ActivityTvChannel.class);
        // The four arrays are indexed together: tile t starts a list with type t + 1 that fetches
        // paths[t], and its first row is firsts[t].
        int[] tiles = {R.id.cvmovie, R.id.cvmusic, R.id.cvsports, R.id.cvdevotional};
        String[] paths = {"movie", "music", "sports", "devotional"};
        String[] firsts = {"Cinema One", "Tune Town", "Goal Line", "Morning Prayer"};
        // Each list has three channel rows, and the first three cards must have these backgrounds
        // in this order.
        int[] colours = {0xFFFFCCCC, 0xFFFFE5CC, 0xFFFFFFCC};
        for (int t = 0; t < 4; t++) {
            tv.findViewById(tiles[t]).performClick();
            // getNextStartedActivity removes the intent from the shadow application's queue, so
            // each click's intent is read once, before the next click.
            Intent intent = TestSupport.nextStarted();
            assertEquals(t + 1, intent.getIntExtra("type", 0));
            PIKATV_ActivityChannelList list;
            // The server's one thread waits for a body until the socket closes, so the answer
            // comes after the screen is up.
            try (Socket hold = new Socket("127.0.0.1", StubServer.server.getAddress().getPort())) {
                // Content-Length is 1 but no body byte is sent, so the server keeps reading this
                // request until the try block closes the socket.
                hold.getOutputStream().write("POST /hold HTTP/1.1\r\nContent-Length: 1\r\n\r\n".getBytes());
                // Waits until the server has logged /hold, so the hold is in place before the list
                // screen sends its request.
                TestSupport.settleUntil(() -> StubServer.requests.contains("/hold"));
                list = TestSupport.launch(PIKATV_ActivityChannelList.class, intent);
                TestSupport.settle(250);
                // The list's fetch is queued behind the held request, so the progress layout must
                // still be showing.
                assertEquals(View.VISIBLE, list.progressLayout.getVisibility());
            }
            // Closing the socket at the end of the try block frees the server; the list's request
            // is then answered and the progress hides.
            TestSupport.settleUntil(() -> list.progressLayout.getVisibility() == View.GONE);
            TestSupport.settle(250);
            // For example t = 2 must have requested /api/channel/sports.json.
            assertTrue(StubServer.requests.contains("/api/channel/" + paths[t] + ".json?token=stand-in-token"));
            // Three channels, then an ad row.
            assertEquals(4, list.recyclerView.getAdapter().getItemCount());
            // Position 3 is the ad row after the three channels, with view type 900.
            assertEquals(900, list.recyclerView.getAdapter().getItemViewType(3));
            View row = list.recyclerView.getChildAt(0);
            assertEquals(firsts[t], ((TextView) row.findViewById(R.id.tvchannelname)).getText().toString());
            for (int i = 0; i < 3; i++) {
                View card = list.recyclerView.getChildAt(i).findViewById(R.id.cvchannel);
                assertEquals(colours[i], ((ColorDrawable) card.getBackground()).getColor());
            }
            // Tapping the first card should open the local player with the media address from the
            // answer.
            row.findViewById(R.id.cvchannel).performClick();
            Intent play = TestSupport.nextStarted();
            assertEquals(PIKATV_ActivityLocalVideoPlayer.class.getName(), play.getComponent().getClassName());
            assertEquals(base + "/media/sample.mp4", play.getStringExtra("url"));
        }
        // After a shown list, a type whose answer is a 404, or whose connection fails, shows no channels.
        System.setProperty("native-lib.channelmovie", "api/channel/missing.json");
        for (String api : new String[]{base + "/", "http://127.0.0.1:9/"}) {
            assertEquals(4, open(tv, R.id.cvdevotional).recyclerView.getAdapter().getItemCount());
            AdSettings.getInstance().baseUrl = api;
            assertEquals(0, open(tv, R.id.cvmovie).recyclerView.getAdapter().getItemCount());
            // Set back after each round so the devotional list in the next round loads from the
            // server again.
            AdSettings.getInstance().baseUrl = base + "/";
        }
        // Setting the server up again rewrites the native-lib properties, undoing the movie path
        // set above.
        StubServer.startWithSettings();
    }

    /**
     * Clicks a tile, launches the list with the intent that click started, and waits up to 10 s of
     * real time for the progress to hide.
     */
    static PIKATV_ActivityChannelList open(PIKATV_ActivityTvChannel tv, int tile) {
        tv.findViewById(tile).performClick();
        PIKATV_ActivityChannelList list = TestSupport.launch(PIKATV_ActivityChannelList.class, TestSupport.nextStarted());
        TestSupport.settleUntil(() -> list.progressLayout.getVisibility() == View.GONE);
        return list;
    }

    @Test
    public void playerGetsTheMediaItemForItsExtension() {
        // Only the .m3u8 address gets an HLS mime type; the mp4 and the local mkv path, which also
        // has a dot in a folder name, keep null.
        String[] urls = {base + "/media/sample.mp4", base + "/live/index.m3u8", "/sdcard/my.clips/a.mkv"};
        String[] types = {null, "application/x-mpegURL", null};
        for (int i = 0; i < 3; i++) {
            PIKATV_ActivityLocalVideoPlayer p = TestSupport.launch(PIKATV_ActivityLocalVideoPlayer.class,
                    to(PIKATV_ActivityLocalVideoPlayer.class, urls[i]));
            SimpleExoPlayer player = p.playerView.player;
            MediaItem item = player.player.mediaItems.get(0);
            assertEquals(urls[i], item.uri);
            assertEquals(types[i], item.mimeType);
            // Every item must carry the request header foo=bar.
            assertEquals("bar", item.headers.get("foo"));
            assertTrue(player.playWhenReady && player.prepared);
            // The inner player view must hold the same player instance.
            assertSame(player, p.playerView.getPlayerView().player);
        }
    }

    @Test
    public void eachCricketCardOpensItsAddress() {
        PIKATV_ActivityMatch match = TestSupport.launch(PIKATV_ActivityMatch.class);
        int[] cards = {R.id.cvscore, R.id.cvschedule, R.id.cvSeries};
        String[] pages = {"score", "schedule", "series"};
        for (int i = 0; i < 3; i++) {
            match.findViewById(cards[i]).performClick();
            Intent intent = TestSupport.nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(base + "/cricket/" + pages[i] + ".html", intent.getDataString());
        }
    }

    @Test
    public void liveScoreLoadsHidesOverlayShowsErrorsAndWalksBackBeforeExit() {
        String url = base + "/cricket/score.html", link = base + "/cricket/series.html";
        PIKATV_ActivityLiveCricketScore score = TestSupport.launch(PIKATV_ActivityLiveCricketScore.class,
                to(PIKATV_ActivityLiveCricketScore.class, url));
        ShadowWebView web = shadowOf(score.webView);
        assertEquals(url, web.getLastLoadedUrl());
        View overlay = score.findViewById(R.id.Llprogress);
        // A link loads in this view and its page finishes.
        web.performSuccessfulPageLoadClientCallbacks();
        // True means the client loads the link itself in this same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(score.webView, link));
        assertEquals(link, web.getLastLoadedUrl());
        // settle advances the clock in 250 ms steps: the overlay still shows after 3000 ms and is
        // gone by 4250 ms.
        TestSupport.settle(3000);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        TestSupport.settle(1250);
        assertEquals(View.GONE, overlay.getVisibility());

        // The client's error callback should open a dialog whose message is the description it was
        // given.
        web.getWebViewClient().onReceivedError(score.webView, -2, "host unreachable", url);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("host unreachable", shadowOf(error).getMessage().toString());
        error.dismiss();

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history to go back to, back is consumed by goBack and no exit dialog is made.
        web.setCanGoBack(true);
        assertTrue(score.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertNull(score.exitDialog);
        // With no history, back opens the exit dialog; btnstay closes it and leaves the screen
        // running.
        web.setCanGoBack(false);
        score.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(score.exitDialog.isShowing());
        score.exitDialog.findViewById(R.id.btnstay).performClick();
        assertFalse(score.exitDialog.isShowing() || score.isFinishing());
        // Back must show the dialog again after stay, and btnback then finishes the screen.
        score.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        score.exitDialog.findViewById(R.id.btnback).performClick();
        assertTrue(score.isFinishing());
    }
}
