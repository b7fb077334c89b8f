/*
 * Schedules itself as a repeating wakeup broadcast every three hours and, on each broadcast,
 * builds and posts a big-picture notification that opens the splash screen. scheduleAlarm
 * registers a PendingIntent that targets this same class, so each alarm firing arrives at
 * onReceive. onReceive holds a partial wake lock while it picks one random title and message pair,
 * creates the high-importance channel on Android O and later, and posts only from 09:00 to 22:59
 * local time.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.NotificationToll;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class MIAlarm extends BroadcastReceiver {

    public NotificationManager notificationManager;

    /**
     * title and message are parallel arrays: one random index picks from both, so they must keep
     * the same length and order.
     */
    public String[] title = {"New Movie", "New Web Series", "Watch Live Match", "New Reel Add", "Earn 1 Bitcoin Free"};
    public String[] message = {"New Movie Releases Click And Watch Movie", "New Web Series Add Click And Watch Movie", "Watch Live Match and Match Score", "Create Your New Reel with new style", "Chance to win free bitcoin, just join the contest"};

    public void scheduleAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MIAlarm.class);
        // Request code 0 with the same target gives the same broadcast on every call, so
        // setRepeating replaces the earlier alarm rather than adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            Log.e("setAlamTime", "yes" + AlarmManager.INTERVAL_HOUR * 3);
            // The first trigger is the current elapsed time, so the alarm fires at once, then
            // every 3 hours (INTERVAL_HOUR * 3 = 10,800,000 ms); ELAPSED_REALTIME_WAKEUP counts
            // time since boot, including sleep, and wakes the device.
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    (AlarmManager.INTERVAL_HOUR * 3), pi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running while the notification is built and posted;
        // it is released as the last step of onReceive.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Notification");
        wl.acquire();
        Log.e("AlaramShow", "date is gone " + new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date()));

        Intent i = new Intent(context, PIKATV_ActivitySplashScreen.class);
        // CLEAR_TASK combined with NEW_TASK starts the splash screen in a fresh task, replacing
        // activities already in it; openQ is set to true for the splash screen to read.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("openQ", true);

        PendingIntent pendingIntent;

        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0 for this
        // activity before this one is created.
        pendingIntent = PendingIntent.getActivity(context, 0,
                i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "VivoPlayer");

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.adbanner6);
        Random rand = new Random();
        // nextInt(title.length) yields 0 to 4 for the five entries; for example 4 selects the last
        // title together with the last message.
        int num = rand.nextInt(title.length);

        builder.setAutoCancel(true);
        Notification n = builder.mNotification;
        // Fields are written directly on the builder's underlying Notification; -1 sets every
        // default bit, and the later assignment narrows it to sound and lights only.
        n.defaults = -1;
        n.flags |= Notification.FLAG_SHOW_LIGHTS;
        n.when = System.currentTimeMillis();
        // small icon resource
        n.icon = 2131231069;

        builder.setColor(ContextCompat.getColor(context, R.color.purple_500));

        builder.setContentTitle(title[num]);

        builder.setContentText(message[num]);
        n.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        n.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.setContentIntent(pendingIntent);

        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(icon);
        builder.setStyle(style);
        builder.setSubText("Info");

        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is created again on every broadcast; an existing id does not produce a
        // second channel. Its id must match the one passed to the builder above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel("VivoPlayer", "VivoPlayer", NotificationManager.IMPORTANCE_HIGH);
            nc.setDescription("VivoPlayer");
            nc.enableLights(true);
            nc.setLightColor(Color.RED);
            nc.enableVibration(true);
            nc.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationManager.createNotificationChannel(nc);
        }
        Random random = new Random();
        // The notification id falls in 20 to 119, so most notifications get their own slot, but an
        // equal id replaces the older notification.
        int m = random.nextInt(100) + 20;
        // Show the notification
        if (new Date().getHours() <= 22 && new Date().getHours() > 8) {
            notificationManager.notify(m, builder.build());

        } else {
            Log.e("AlaramShow", "No " + new Date().getHours());
        }
        wl.release();
    }
}
