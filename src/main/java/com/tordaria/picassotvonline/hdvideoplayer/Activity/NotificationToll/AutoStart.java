/*
 * Reschedules the repeating notification alarm of MIAlarm when the device finishes booting, after
 * logging and showing a long toast for every broadcast it receives.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.NotificationToll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class AutoStart extends BroadcastReceiver {
    public MIAlarm alarm = new MIAlarm();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("MIAlarm Start With Bot", "yes");
        Toast.makeText(context,"Restart Services working",Toast.LENGTH_LONG).show();
        // Other actions still get the log line and toast but leave the alarm untouched.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            alarm.scheduleAlarm(context);
        }
    }
}
