// Stand-in for Play Services static helpers (obfuscated e.g.c.d.d.a): j is Preconditions.checkNotNull, b is
// Tasks.call (whose task the caller does not use).
package e.g.c.d.d;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a {

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void b(Executor executor, Callable<?> callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
