// Stand-in for Firebase's activate() step of fetchAndActivate (a lambda in the real library): nothing was
// fetched, so activation succeeds with false (no new values).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class ActivateStep implements SuccessContinuation {

    public ActivateStep(FirebaseRemoteConfig remoteConfig) {
    }

    @Override
    public Task then(Object unused) {
        return new Task(Boolean.FALSE);
    }
}
