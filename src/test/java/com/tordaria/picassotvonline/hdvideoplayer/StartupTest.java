/*
 * Runs the app's start-up path and first screens under Robolectric: the splash screen's asset
 * unpack, config fetch and routing, the offline dialog, the intro guide, the landing and dashboard
 * screens, the promo APK download, and the notification alarm chain. AdSettings is a singleton
 * whose static instance is dropped before and after each test, so values set by one fetch never
 * reach the next. Tests that need the network start the stub server through TestSupport.server()
 * and compare results with files under StubServer.DATA. Preferences in "OnlineAd" and
 * "MY_PREFS_NAME" decide which screen or dialog appears.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.*;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.NotificationToll.*;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import ads.AdSettings;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The Robolectric application, used for preferences, system services and recorded starts.
     */
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by create(), so tests can inspect the splash screen after splashTo() returns.
     */
    PIKATV_ActivitySplashScreen splash;

    @After
    public void defaults() {
        // Drops the singleton so the next test starts from fresh defaults.
        AdSettings.instance = null;
    }

    @Before
    public void fresh() {
        AdSettings.instance = null;
        // every tap's ad flow continues at once
        AdSettings.getInstance().clicksBeforeAd = 99;
    }

    /** Creates the splash and lets its asset copy end before the fetch's listener runs, as a real fetch would. */
    ActivityController<PIKATV_ActivitySplashScreen> create() throws Exception {
        // Only create() runs here; callers decide whether to start and resume.
        ActivityController<PIKATV_ActivitySplashScreen> c = Robolectric.buildActivity(PIKATV_ActivitySplashScreen.class).create();
        splash = c.get();
        File db = new File(splash.getFilesDir(), "appdata/MovieDB.json");
        // Polls every 20 ms until the unpacked MovieDB.json exists and no live thread has a frame
        // from a class whose name ends in SplashAssetCopier, so the copy has finished rather than
        // merely begun.
        while (!db.exists() || Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(f -> f.getClassName().endsWith("SplashAssetCopier"))) {
            Thread.sleep(20);
        }
        return c;
    }

    /** Runs the splash to the screen it opens. */
    String splashTo() throws Exception {
        create().start().resume();
        // The one-slot array lets the lambda keep the intent it found, since a lambda can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        TestSupport.settleUntil(() -> (next[0] = TestSupport.nextStarted()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void firstRunOpensGuideThenLandingOnceIntroSeen() throws Exception {
        String base = TestSupport.server();
        // With the intro flag unset, the splash opens the guide, finishes itself and starts the
        // notification service.
        assertEquals(AppGuideActivity.class.getName(), splashTo());
        assertTrue(splash.isFinishing());
        assertEquals(NotificationServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // At least 12 movies from the unpacked data are loaded into Constant's singleton.
        assertTrue(Constant.getInstance().movies.size() >= 12);
        AdSettings s = AdSettings.getInstance();
        // The stub config replaces the 99 set in fresh() with 3 and points baseUrl at the server.
        assertEquals(3, s.clicksBeforeAd);
        assertEquals(base + "/", s.baseUrl);
        assertEquals(3, s.initialCount);
        assertTrue(s.interstitialEnabled && s.bannerEnabled);

        // commit writes synchronously, so the second splash run reads the flag.
        app.getSharedPreferences("OnlineAd", 0).edit().putBoolean("intro", true).commit();
        assertEquals(LandingPageActivity.class.getName(), splashTo());
    }

    @Test
    public void configAnswerSetsAdSettingsAndBrokenAnswerStillGoesOn() throws Exception {
        String base = TestSupport.server();
        File f = StubServer.DATA.resolve("api/t3-config.json").toFile();
        try {
            // A config answer in lax JSON, with unquoted keys and single-quoted strings;
            // module_type is taken as a number, so '5' gives clicksBeforeAd 5.
            Files.writeString(f.toPath(), "{data:{module_type:'5',web_url:'http://h.example/',start_screen:0,hidewebseries:'0',version_code:'14'}}");
            // The system property points the splash's config request at the file just written.
            System.setProperty("native-lib.MoreGame", base + "/api/t3-config.json");
            AdSettings s = AdSettings.getInstance();
            // Set to true first, so the assertion below proves that this answer turns it off.
            s.interstitialEnabled = true;
            // start_screen 0: the landing page opens and the splash stays
            assertEquals(LandingPageActivity.class.getName(), splashTo());
            assertFalse(splash.isFinishing());
            assertEquals(5, s.clicksBeforeAd);
            assertEquals("http://h.example/", s.baseUrl);
            assertEquals(0, s.initialCount);
            assertFalse(s.interstitialEnabled || s.bannerEnabled);

            // no start_screen: what came before it is kept, and the next screen still opens
            Files.writeString(f.toPath(), "{data:{module_type:'7'}}");
            // A fresh singleton means only the second answer and the defaults apply.
            AdSettings.instance = null;
            assertEquals(AppGuideActivity.class.getName(), splashTo());
            assertEquals(7, AdSettings.getInstance().clicksBeforeAd);
            assertEquals(1, AdSettings.getInstance().initialCount);
        } finally {
            // Removes the written config so other tests do not read it.
            f.delete();
            TestSupport.server();
        }
    }

    @Test
    public void failedUnpackIsTriedAgainOnNextLaunch() throws Exception {
        // The first launch unpacks normally and sets splash.
        create();
        File dir = new File(splash.getFilesDir(), "appdata");
        new File(dir, "MovieDB.json").delete();
        // Removes the unpacked data, so a stale copy cannot satisfy the checks below.
        dir.delete();
        // the bundled archive with part of its data spoilt
        byte[] zip = splash.getAssets().open("appdata.zip").readAllBytes();
        // Flips bits in 16 bytes at the middle of the archive (for a 1000-byte file, bytes 500 to
        // 515), so the unpack fails partway.
        for (int i = zip.length / 2; i < zip.length / 2 + 16; i++) {
            zip[i] ^= 0x55;
        }
        Files.write(new File(splash.getFilesDir(), "appdata.zip").toPath(), zip);
        // After the spoilt copy is written to filesDir, extractZip runs; the data folder must not
        // be left behind, so a half-unpacked folder never passes as done.
        splash.extractZip();
        assertFalse(dir.exists());
        // A new launch finds no data and unpacks again, this time completely.
        create();
        assertTrue(new File(dir, "MovieDB.json").exists());
    }

    @Test
    public void offlineShowsNoInternetDialog() throws Exception {
        // With no active network, the splash shows its offline dialog instead of fetching.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        create().start().resume();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Exactly one dialog is shown, so nothing stacks on top of it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Please turn on internet connection to continue!", shadowOf(d).getMessage());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the button's posted work before finishing is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(TestSupport.nextStarted());

        // The saved agreement makes the dashboard skip its agreement dialog; the policy tile,
        // still offline, must then show a new dialog of its own, not the splash's.
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("isagreement", true).commit();
        PIKATV_Dashboard dash = TestSupport.launch(PIKATV_Dashboard.class);
        dash.findViewById(R.id.cvpolicy).performClick();
        assertNotSame(d, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guidePagesShowTheirTextsAndStartOpensLanding() {
        AppGuideActivity g = TestSupport.launch(AppGuideActivity.class);
        TextView title = g.findViewById(R.id.tvTitle), des = g.findViewById(R.id.tvDes);
        String[] titles = {"Hello Welcome To\nBest Movies", "If You Looking For\nThe Latest WebSeries", "Watch More and funny\nShot Video"};
        String[] texts = {"movie", "webseries", "Short video"};
        // Walks the pages from last to first, so each setCurrentItem moves to a different page.
        for (int i = 2; i >= 0; i--) {
            g.viewPager.setCurrentItem(i);
            // Runs the page-change work that sets the texts before they are read.
            shadowOf(getMainLooper()).idle();
            assertEquals(titles[i], title.getText().toString());
            assertTrue(des.getText().toString().contains(texts[i]));
        }
        // Start saves the intro flag, opens the landing screen and closes the guide.
        g.findViewById(R.id.llStart).performClick();
        assertTrue(app.getSharedPreferences("OnlineAd", 0).getBoolean("intro", false));
        assertEquals(LandingPageActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(g.isFinishing());
    }

    @Test
    public void landingStartOpensDashboardAndBackAsksStayOrExit() {
        LandingPageActivity l = TestSupport.launch(LandingPageActivity.class);
        l.findViewById(R.id.llStart).performClick();
        assertEquals(PIKATV_Dashboard.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // Back shows exitDialog; Stay only dismisses it.
        l.onBackPressed();
        l.exitDialog.findViewById(R.id.btnstay).performClick();
        assertFalse(l.exitDialog.isShowing());
        assertFalse(l.isFinishing() || shadowOf(l).isTaskMovedToBack());
        l.onBackPressed();
        assertTrue(l.exitDialog.isShowing());
        // btnback dismisses the dialog and moves the task to the back instead of finishing.
        l.exitDialog.findViewById(R.id.btnback).performClick();
        assertFalse(l.exitDialog.isShowing());
        assertTrue(shadowOf(l).isTaskMovedToBack());
    }

    @Test
    public void agreementTakesTwoStepsIsSavedAndExitFinishes() {
        PIKATV_Dashboard d = TestSupport.launch(PIKATV_Dashboard.class);
        // Without a saved agreement, the dashboard shows its two-step dialog at launch.
        Dialog dlg = d.installDialog;
        TextView agree = dlg.findViewById(R.id.btnAgree);
        agree.performClick();
        assertEquals(View.GONE, dlg.findViewById(R.id.Lldesclaimer1).getVisibility());
        assertEquals(View.VISIBLE, dlg.findViewById(R.id.Lldesclaimer2).getVisibility());
        assertEquals("Agree", agree.getText().toString());
        assertTrue(dlg.isShowing());
        agree.performClick();
        assertFalse(dlg.isShowing());
        // The second tap saves the agreement, so a new dashboard creates no dialog.
        assertNull(TestSupport.launch(PIKATV_Dashboard.class).installDialog);

        // Clearing the prefs brings the dialog back for the exit check.
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().clear().commit();
        d = TestSupport.launch(PIKATV_Dashboard.class);
        d.installDialog.findViewById(R.id.btnExit).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("isagreement", true).commit();
        PIKATV_Dashboard d = TestSupport.launch(PIKATV_Dashboard.class);
        // storage is asked for on start, and local videos wait for it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, TestSupport.nextStarted().getAction());
        d.findViewById(R.id.cvlocalvideo).performClick();
        // Without storage granted, the local videos tile starts nothing.
        assertNull(TestSupport.nextStarted());
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        d.findViewById(R.id.cvlocalvideo).performClick();
        assertEquals(PIKATV_ActivityLocalFolderList.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        d.findViewById(R.id.cvpolicy).performClick();
        // The recorded intent is passed to launch, which opens the policy screen it targets.
        PIKATV_ActivityPrivacypPolicy p = TestSupport.launch(PIKATV_ActivityPrivacypPolicy.class, TestSupport.nextStarted());
        assertEquals(p.getString(R.string.privacy_policy), ((TextView) p.findViewById(R.id.tvPolicy)).getText().toString());
        p.findViewById(R.id.imgback).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void promoPagerDownloadsApkAndShowsInstallPrompt() throws Exception {
        String base = TestSupport.server();
        app.getSharedPreferences("OnlineAd", 0).edit().putString("AppLink", base + "/app-release.apk").commit();
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("isagreement", true).commit();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AdSettings.getInstance().initialCount = 3;
        PIKATV_Dashboard d = TestSupport.launch(PIKATV_Dashboard.class);
        // Tapping the first promo page opens the unknown-apps setting for a result, with request
        // code 105.
        d.viewPager.getChildAt(0).performClick();
        ShadowActivity.IntentForResult r = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, r.intent.getAction());
        assertEquals(105, r.requestCode);
        // A cancelled result only shows the error toast.
        shadowOf(d).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        assertEquals("installing Error Please Allow permission", ShadowToast.getTextOfLatestToast());

        // A failed download leaves no file and offers nothing to install.
        app.getSharedPreferences("OnlineAd", 0).edit().putString("AppLink", base + "/missing.apk").commit();
        // An OK result starts the download from AppLink as stored at that moment, so changing the
        // pref between results changes the URL.
        shadowOf(d).receiveResult(r.intent, Activity.RESULT_OK, null);
        TestSupport.settleUntil(() -> !Constant.getInstance().dialog.isShowing());
        // A failed download leaves apkFile absent and creates no install dialog.
        assertNull(d.installDialog);
        assertFalse(d.apkFile.exists());

        app.getSharedPreferences("OnlineAd", 0).edit().putString("AppLink", base + "/app-release.apk").commit();
        shadowOf(d).receiveResult(r.intent, Activity.RESULT_OK, null);
        // On success, the progress dialog closes, the APK is saved with the served bytes, and the
        // install prompt appears.
        TestSupport.settleUntil(() -> d.installDialog != null);
        assertTrue(d.installDialog.isShowing());
        assertFalse(Constant.getInstance().dialog.isShowing());
        assertArrayEquals(Files.readAllBytes(StubServer.DATA.resolve("app-release.apk")), Files.readAllBytes(d.apkFile.toPath()));
        // Agreeing hands the APK path to the media scanner.
        d.installDialog.findViewById(R.id.btnAgree).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(d.apkFile.toString()));
    }

    @Test
    public void alarmPostsOnlyFrom9To2259() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        MIAlarm alarm = new MIAlarm();
        TimeZone zone = TimeZone.getDefault();
        try {
            // Hours 8 and 23 lie outside the window, while 22 and 9 sit inside at its edges; 9
            // runs last, so its notification is the one read after the loop.
            for (int h : new int[]{8, 23, 22, 9}) {
                // a zone where the clock the code reads shows h:30
                long min = new Date().getTime() / 60000 % 1440;
                // The zone offset in minutes, folded into -720..719 so that UTC plus the offset
                // reads h:30. For example, h = 9 at 10:00 UTC (min 600): 570 - 600 = -30, -30 %
                // 1440 = -30, + 2160 = 2130, % 1440 = 690, - 720 = -30, so the clock reads 09:30.
                long off = ((h * 60 + 30 - min) % 1440 + 2160) % 1440 - 720;
                TimeZone.setDefault(new SimpleTimeZone((int) off * 60000, "t"));
                // Clears the previous round's post, so the count reflects this round only.
                nm.cancelAll();
                alarm.onReceive(app, new Intent());
                // A post appears for hours 9 through 22 and for no others; the message names the
                // failing hour.
                assertEquals("hour " + h, h > 8 && h < 23 ? 1 : 0, shadowOf(nm).size());
            }
        } finally {
            // Restores the JVM's default zone for other tests.
            TimeZone.setDefault(zone);
        }
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Titles and messages are parallel arrays, so the message at the title's index must be the
        // notification's text.
        int i = Arrays.asList(alarm.title).indexOf(n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(alarm.message[i], n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PIKATV_ActivitySplashScreen.class.getName(), open.getComponent().getClassName());
        // Tapping the notification reopens the splash with openQ set.
        assertTrue(open.getBooleanExtra("openQ", false));
    }

    @Test
    public void bootAndServiceArmTheRepeatingAlarm() {
        ShadowAlarmManager am = shadowOf(app.getSystemService(AlarmManager.class));
        // A broadcast whose action is not boot-completed arms nothing.
        new AutoStart().onReceive(app, new Intent("other"));
        assertTrue(am.getScheduledAlarms().isEmpty());
        new AutoStart().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the service's create and start command as the system would.
        Robolectric.buildService(NotificationServices.class).create().startCommand(0, 1);
        // After the boot broadcast and the service start, exactly one repeating alarm is
        // scheduled; it fires every three hours and targets MIAlarm.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = am.getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(3 * AlarmManager.INTERVAL_HOUR, alarms.get(0).getIntervalMs());
        assertEquals(MIAlarm.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
    }
}
