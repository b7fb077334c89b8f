// Stand-in for Play Services Tasks Task: a small working task. It completes once with a result (no task here
// fails); each step chained on it runs on its executor after it completes.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private boolean complete;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    private Task() {
    }

    /** A task already completed with this result. */
    public Task(Object result) {
        complete(result);
    }

    private void complete(Object result) {
        this.result = result;
        complete = true;
        for (Runnable step : waiting) {
            step.run();
        }
        waiting.clear();
    }

    private void whenComplete(Runnable step) {
        if (complete) {
            step.run();
        } else {
            waiting.add(step);
        }
    }

    /** The listener runs on the main thread. */
    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        whenComplete(() -> MAIN.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** A task that completes as the task the step returns. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            Task stepTask = continuation.then(this);
            stepTask.whenComplete(() -> next.complete(stepTask.result));
        }));
        return next;
    }

    public boolean isSuccessful() {
        return true;
    }

    /** On the main thread. */
    public Task onSuccessTask(SuccessContinuation continuation) {
        return onSuccessTask(MAIN, continuation);
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> continuation.then(task.result));
    }
}
