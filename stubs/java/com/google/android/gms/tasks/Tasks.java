// Stand-in for Play Services Tasks' Tasks: call(executor, callable) runs the callable on the executor (the
// caller does not use the task it returns, so none is made).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    public static void call(Executor executor, Callable<?> callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
