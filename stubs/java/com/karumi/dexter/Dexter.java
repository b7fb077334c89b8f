// Stand-in for Dexter (karumi): check() reports the permissions' real grant state to the listener and
// asks the activity for the ones not granted.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class Dexter {
    private final Activity activity;
    private String[] permissions;
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Listener calls are made on the calling thread anyway. */
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), 0);
        }
        listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }
}
