/*
 * Keeps the three-hour MIAlarm schedule alive by calling scheduleAlarm on each start, through both
 * the legacy onStart and onStartCommand, and asks to be recreated after being killed.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.NotificationToll;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class NotificationServices extends Service {
    public MIAlarm alarm = new MIAlarm();


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        alarm.scheduleAlarm(this);
        Log.e("MIAlarm service Start", "yes");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // scheduleAlarm replaces the same alarm, so repeated starts keep a single schedule that
        // fires again at once.
        alarm.scheduleAlarm(this);
        Log.e("MIAlarm Start Command", "yes");

        // START_STICKY makes the system recreate the service after it is killed, which runs
        // scheduleAlarm again.
        return START_STICKY;
    }
}
