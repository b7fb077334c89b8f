// Stand-in for the fetch step of Firebase's ConfigFetchHandler (a lambda in the real library): there is no
// remote config service, so the fetch succeeds with no values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchStep implements Continuation {

    public FetchStep(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
    }

    @Override
    public Task then(Task cachedConfigs) {
        return new Task(null);
    }
}
