// Stand-in for Play Services Tasks Continuation: the next step, given the completed task.
package com.google.android.gms.tasks;

public interface Continuation {
    Task then(Task task);
}
