// Stand-in for Play Services Tasks Task (obfuscated e.g.c.d.k.i_2): a small working task. It completes once with
// a result (no task here fails); each step chained on it runs on its executor after it completes.
package e.g.c.d.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2 {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    /** Continuation: the next step, given the completed task. */
    public interface Continuation {
        i_2 a(i_2 task);
    }

    /** SuccessContinuation: the next step, given the result of the task. */
    public interface SuccessContinuation {
        i_2 a(Object result);
    }

    private boolean complete;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    private i_2() {
    }

    /** A task already completed with this result. */
    public i_2(Object result) {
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

    /** addOnCompleteListener(Activity, listener): the listener runs on the main thread. */
    public i_2 b(Activity activity, d_2 listener) {
        whenComplete(() -> MAIN.execute(() -> listener.a(this)));
        return this;
    }

    /** continueWithTask(executor, continuation): a task that completes as the task the step returns. */
    public i_2 h(Executor executor, Continuation continuation) {
        i_2 next = new i_2();
        whenComplete(() -> executor.execute(() -> {
            i_2 stepTask = continuation.a(this);
            stepTask.whenComplete(() -> next.complete(stepTask.result));
        }));
        return next;
    }

    /** isSuccessful. */
    public boolean m() {
        return true;
    }

    /** onSuccessTask(continuation), on the main thread. */
    public i_2 n(SuccessContinuation continuation) {
        return o(MAIN, continuation);
    }

    /** onSuccessTask(executor, continuation). */
    public i_2 o(Executor executor, SuccessContinuation continuation) {
        return h(executor, task -> continuation.a(task.result));
    }
}
