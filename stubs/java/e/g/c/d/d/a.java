// Stand-in for Play Services static helpers (obfuscated e.g.c.d.d.a): j is Preconditions.checkNotNull, b is
// Tasks.call.
package e.g.c.d.d;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import e.g.c.d.k.i_2;

public class a {

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static i_2 b(Executor executor, Callable<?> callable) {
        return i_2.call(executor, callable);
    }
}
