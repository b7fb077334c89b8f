// Stand-in for Play Services Tasks Task (obfuscated e.g.c.d.k.i_2): a small working task. It completes once,
// successfully with a result or as a failure; each step chained on it runs on its executor after it completes.
package e.g.c.d.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class i_2 {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    /** Continuation: the next step, given the completed task. */
    public interface Continuation {
        i_2 a(i_2 task);
    }

    /** SuccessContinuation: the next step, given the result of the successful task. */
    public interface SuccessContinuation {
        i_2 a(Object result);
    }

    private boolean complete;
    private boolean successful;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    private i_2() {
    }

    /** A task already completed successfully with this result. */
    public i_2(Object result) {
        complete(true, result);
    }

    /** Tasks.call: runs the callable on the executor; the task completes with its result or fails. */
    public static i_2 call(Executor executor, Callable<?> callable) {
        i_2 task = new i_2();
        executor.execute(() -> {
            try {
                task.complete(true, callable.call());
            } catch (Exception e) {
                task.complete(false, null);
            }
        });
        return task;
    }

    private void complete(boolean successful, Object result) {
        this.successful = successful;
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

    /** A task that completes as the task the step returns; a failure skips the step when onlyOnSuccess. */
    private i_2 then(Executor executor, boolean onlyOnSuccess, Continuation step) {
        i_2 next = new i_2();
        whenComplete(() -> executor.execute(() -> {
            if (onlyOnSuccess && !successful) {
                next.complete(false, null);
                return;
            }
            i_2 stepTask = step.a(this);
            stepTask.whenComplete(() -> next.complete(stepTask.successful, stepTask.result));
        }));
        return next;
    }

    /** addOnCompleteListener(Activity, listener): the listener runs on the main thread. */
    public i_2 b(Activity activity, d_2 listener) {
        whenComplete(() -> MAIN.execute(() -> listener.a(this)));
        return this;
    }

    /** continueWithTask(executor, continuation). */
    public i_2 h(Executor executor, Continuation continuation) {
        return then(executor, false, continuation);
    }

    /** isSuccessful. */
    public boolean m() {
        return successful;
    }

    /** onSuccessTask(continuation), on the main thread. */
    public i_2 n(SuccessContinuation continuation) {
        return o(MAIN, continuation);
    }

    /** onSuccessTask(executor, continuation). */
    public i_2 o(Executor executor, SuccessContinuation continuation) {
        return then(executor, true, task -> continuation.a(task.result));
    }
}
