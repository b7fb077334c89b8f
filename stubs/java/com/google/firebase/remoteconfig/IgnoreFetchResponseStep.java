// Stand-in for Firebase's fetch() step that drops the fetch response (a lambda in the real library, used
// through its one instance).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class IgnoreFetchResponseStep implements SuccessContinuation {
    public static final IgnoreFetchResponseStep INSTANCE = new IgnoreFetchResponseStep();

    @Override
    public Task then(Object fetchResponse) {
        return new Task(null);
    }
}
