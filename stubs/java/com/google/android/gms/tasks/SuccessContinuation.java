// Stand-in for Play Services Tasks SuccessContinuation: the next step, given the result of the task.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
