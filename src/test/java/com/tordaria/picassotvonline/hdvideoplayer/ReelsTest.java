/*
 * Drives the short-video screens under Robolectric against the stub server from TestSupport:
 * paging the feed, opening the player at a list position, swiping and tapping reels, and
 * downloading and sharing. Paging state lives in static fields of Constant (videoList, page,
 * hasMoreVideos, completionListener), which every activity and test shares, so setUp resets it
 * before each test. Each test builds its feed through feed(), which waits for the first bound page
 * and then clears recorded activity starts. Later starts are read with started(), so assertions
 * see only the intent that the tested click fired.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityShortVideoList;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityVideoPlayer;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

import ads.AdSettings;
import app.screen.listener.*;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReelsTest {
    /**
     * Root URL of the stub server, with no trailing slash; expected video URLs are built from it.
     */
    String base;

    @Before
    public void setUp() {
        // Points AdSettings' base URL at the stub server so that the feed's requests reach it.
        base = TestSupport.server();
        AdSettings.getInstance().baseUrl = base + "/";
        // Constant's paging fields are static and outlive each activity; without this reset, a
        // previous test's reels and page number would carry into the next test.
        Constant.videoList.clear();
        Constant.hasMoreVideos = true;
        Constant.page = 1;
    }

    /** Opens the feed with the intent given (an empty list loads itself) and waits until its first page is bound. */
    static PIKATV_ActivityVideoPlayer feed(Intent intent) {
        PIKATV_ActivityVideoPlayer feed = TestSupport.launch(PIKATV_ActivityVideoPlayer.class, intent);
        // Waits until thumbView is set, which is taken as the sign that the first page is bound.
        TestSupport.settleUntil(() -> feed.thumbView != null);
        // Drops starts recorded while the feed opened, so started() later returns the intent fired
        // by the test's own click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return feed;
    }

    /**
     * Opens the feed with no position extra.
     */
    static PIKATV_ActivityVideoPlayer feed() {
        return feed(new Intent(RuntimeEnvironment.getApplication(), PIKATV_ActivityVideoPlayer.class));
    }

    static Intent started() {
        // A click may start an activity only after background work, so this waits until a start is
        // recorded before taking it.
        TestSupport.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return TestSupport.nextStarted();
    }

    @Test
    public void feedAppendsPageAndStopsAfterEmptyOne() {
        PIKATV_ActivityVideoPlayer feed = feed();
        // Loading continues page after page until an empty page clears hasMoreVideos; the stub
        // serves four reels in all, and the counter ends at 2.
        TestSupport.settleUntil(() -> !Constant.hasMoreVideos);
        assertEquals(4, Constant.videoList.size());
        assertEquals("Reel Maker Asha", feed.videoList.get(0).user);
        assertEquals(4, feed.adapter.getItemCount());
        assertEquals(2, Constant.page);
        // A page the server lacks leaves list and page as they were, and still reports.
        boolean[] told = {false};
        // The listener is a static hook; the one-slot array lets the lambda report back to the
        // test.
        Constant.completionListener = () -> told[0] = true;
        Constant.hasMoreVideos = true;
        Constant.page = 7;
        new Constant.VideoFeedTask(feed).execute();
        // Waiting on the listener rather than on time proves that the failed fetch still calls it.
        TestSupport.settleUntil(() -> told[0]);
        assertEquals(4, Constant.videoList.size());
        assertEquals(7, Constant.page);
        assertTrue(Constant.hasMoreVideos);
    }

    @Test
    public void listItemOpensFeedAtItsPosition() {
        PIKATV_ActivityShortVideoList list = TestSupport.launch(PIKATV_ActivityShortVideoList.class);
        // The list screen fills the same static list, so a size of four means the page has
        // arrived.
        TestSupport.settleUntil(() -> Constant.videoList.size() == 4);
        // The extra settle lets the RecyclerView lay out its rows, so getChildAt finds them.
        TestSupport.settle(250);
        RecyclerView items = list.findViewById(R.id.RvVideoList);
        // Takes the third laid-out row, which holds Chen's reel; its click should pass position 2.
        View item = items.getChildAt(2);
        assertEquals("Reel Maker Chen", ((TextView) item.findViewById(R.id.tvchannelname)).getText().toString());
        item.findViewById(R.id.cvchannel).performClick();
        Intent intent = started();
        assertEquals(PIKATV_ActivityVideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        // Passing the captured intent to the player checks that the position extra scrolls the
        // feed to that reel.
        PIKATV_ActivityVideoPlayer feed = feed(intent);
        assertEquals(2, feed.currentPosition);
        assertEquals(2, feed.layoutManager.getPosition(feed.recyclerView.getChildAt(0)));
        // A further page makes new reels while the shown one is rebound; the last keeps its own video.
        TestSupport.settleUntil(() -> !Constant.hasMoreVideos);
        // Re-arms paging from page 1 and loads again on the open feed, so more reels are appended
        // after the ones already present.
        Constant.hasMoreVideos = true;
        Constant.page = 1;
        feed.loadVideos();
        // loadVideos installs its own listener, which rebinds the shown reel. The wrapper keeps it
        // and calls it, so the rebind still happens while the flag records completion.
        Constant.CompletionListener rebind = Constant.completionListener;
        boolean[] told = {false};
        Constant.completionListener = () -> {
            rebind.onComplete();
            told[0] = true;
        };
        TestSupport.settleUntil(() -> told[0]);
        TestSupport.settleUntil(() -> !Constant.hasMoreVideos);
        // Position 7 exists only because the reload appended reels; this checks that its view was
        // bound with that reel's own video URL.
        feed.recyclerView.scrollToPosition(7);
        TestSupport.settle(250);
        View next = feed.recyclerView.getChildAt(0);
        assertEquals(7, feed.layoutManager.getPosition(next));
        assertEquals(base + "/media/sample.mp4", shadowOf((VideoView) next.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void swipedToReelPlaysPausesOnTapAndIsSaved() throws Exception {
        PIKATV_ActivityVideoPlayer feed = feed(new Intent(RuntimeEnvironment.getApplication(), PIKATV_ActivityVideoPlayer.class)
                .putExtra("position", 1));
        VideoView left = feed.recyclerView.getChildAt(0).findViewById(R.id.video_view);
        assertEquals(ShadowVideoView.START, shadowOf(left).getCurrentVideoState());
        // A drag up over 70% of the screen settles on the next reel.
        RecyclerView list = feed.recyclerView;
        // The drag runs from 90% to 20% of the list height. For example, with h = 1000 it goes
        // down at 900, moves to 600 and then 200, and lifts at 200: 700 pixels in all.
        int x = list.getWidth() / 2, h = list.getHeight();
        int[][] moves = {{MotionEvent.ACTION_DOWN, h * 9 / 10}, {MotionEvent.ACTION_MOVE, h * 6 / 10},
                {MotionEvent.ACTION_MOVE, h / 5}, {MotionEvent.ACTION_UP, h / 5}};
        for (int[] move : moves) {
            // Each step is built with MotionEvent.obtain at the list's horizontal middle, with
            // down time, event time and meta state all 0.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], x, move[1], 0));
        }
        // Lets the snap scroll finish before the shown page is read.
        TestSupport.settle(250);
        View page = list.getChildAt(0);
        assertEquals(2, feed.layoutManager.getPosition(page));
        VideoView video = page.findViewById(R.id.video_view);
        // Leaving a reel stops its video; the new page gets its own URL and starts playing.
        assertEquals(ShadowVideoView.STOP, shadowOf(left).getCurrentVideoState());
        assertEquals(base + "/media/reel-chen.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // Tapping the reel pauses (play icon shown) and plays again (icon hidden).
        ImageView play = page.findViewById(R.id.img_play);
        play.performClick();
        // Waits before reading alpha, so the icon's change has time to apply.
        TestSupport.settle(500);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        assertEquals(1f, play.getAlpha(), 0f);
        play.performClick();
        TestSupport.settle(500);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(0f, play.getAlpha(), 0f);
        // Download acts on the reel now shown, so the saved bytes must match Chen's video and not
        // the first reel's.
        feed.downloadButton.performClick();
        // A toast marks a finished save.
        TestSupport.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertArrayEquals(Files.readAllBytes(StubServer.DATA.resolve("media/reel-chen.mp4")),
                Files.readAllBytes(feed.downloadedFile.toPath()));
    }

    @Test
    public void downloadSavesUnderMoviesAppName() throws Exception {
        PIKATV_ActivityVideoPlayer feed = feed();
        // A video the server lacks: the dialog closes and nothing is reported as saved.
        String url = feed.videoList.get(0).videourl;
        feed.videoList.get(0).videourl = base + "/media/missing.mp4";
        feed.downloadButton.performClick();
        // The progress dialog in Constant's singleton is already showing when the click returns.
        assertTrue(Constant.getInstance().dialog.isShowing());
        TestSupport.settleUntil(() -> !Constant.getInstance().dialog.isShowing());
        // A failed download records no file and shows no toast.
        assertNull(feed.downloadedFile);
        assertNull(ShadowToast.getTextOfLatestToast());

        feed.videoList.get(0).videourl = url;
        feed.downloadButton.performClick();
        assertTrue(Constant.getInstance().dialog.isShowing());
        TestSupport.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(Constant.getInstance().dialog.isShowing());
        File file = feed.downloadedFile;
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "HD Video Player"),
                file.getParentFile());
        // The saved name ends with the URL's last segment plus another .mp4, so sample.mp4 becomes
        // …sample.mp4.mp4; only the ending is asserted.
        assertTrue(file.getName().endsWith("sample.mp4.mp4"));
        assertArrayEquals(Files.readAllBytes(StubServer.DATA.resolve("media/sample.mp4")), Files.readAllBytes(file.toPath()));
        assertEquals("Video save at:" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // A later failed download reports nothing, not the earlier file.
        ShadowToast.reset();
        feed.videoList.get(0).videourl = base + "/media/missing.mp4";
        feed.downloadButton.performClick();
        TestSupport.settleUntil(() -> !Constant.getInstance().dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithNoTargetOpensChooserWithContentUri() throws Exception {
        PIKATV_ActivityVideoPlayer feed = feed();
        // Sharing saves the reel before starting the chooser, so downloadedFile is set by the time
        // the intent is read.
        feed.shareButton.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        // With no package set, no app is preselected, and the chooser leaves the pick to the user.
        assertNull(send.getPackage());
        // The stream is a content URI from the app's provider: the Movies folder appears under
        // movies, and the space in the folder name is encoded as %20.
        assertEquals("content://com.tordaria.picassotvonline.hdvideoplayer.provider/movies/HD%20Video%20Player/"
                + feed.downloadedFile.getName(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The share target reads the video through the provider.
        try (java.io.InputStream in = feed.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(feed.downloadedFile.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void shareAppsToastWhenMissingAndShareWhenInstalled() {
        PIKATV_ActivityVideoPlayer feed = feed();
        // Each row holds a button, the package it targets and the name used in its toast.
        Object[][] apps = {{feed.whatsappButton, "com.whatsapp", "Whatsapp"},
                {feed.facebookButton, "com.facebook.katana", "Facebook"},
                {feed.instagramButton, "com.instagram.android", "Instagram"}};
        // While none of the packages is installed, each button only shows a toast and downloads
        // nothing.
        for (Object[] app : apps) {
            ((View) app[0]).performClick();
            assertEquals("Please Install " + app[2], ShadowToast.getTextOfLatestToast());
            assertNull(feed.downloadedFile);
        }
        // Installing each package through the shadow package manager makes the same click start a
        // send intent aimed at that package.
        for (Object[] app : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = (String) app[1];
            shadowOf(feed.getPackageManager()).installPackage(info);
            ((View) app[0]).performClick();
            // The send intent arrives wrapped in the started intent's EXTRA_INTENT, as it would in
            // a chooser.
            Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app[1], send.getPackage());
            assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }
}
