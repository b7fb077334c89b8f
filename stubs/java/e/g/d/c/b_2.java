// Stand-in for Guava's Closer (obfuscated name, with its stack and thrown fields open as the caller uses
// them): close() hands the registered closeables and the recorded failure to com.google.common.io.Closer.
package e.g.d.c;

import com.google.common.io.Closer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class b_2 implements Closeable {
    /** Closer.Suppressor; Guava's own default is used. */
    public interface Suppressor {
    }

    public static final Suppressor k = new Suppressor() {
    };

    public final Deque<Closeable> i = new ArrayDeque<>(4);
    public Throwable j;

    public b_2(Suppressor suppressor) {
    }

    @Override
    public void close() throws IOException {
        Closer closer = Closer.create();
        // Guava closes the last registered first; i holds the last registered at its head.
        for (Iterator<Closeable> it = i.descendingIterator(); it.hasNext(); ) {
            closer.register(it.next());
        }
        i.clear();
        if (j != null) {
            try {
                // Records j as the failure, so errors from closing are suppressed into it.
                closer.rethrow(j);
            } catch (Throwable recorded) {
                // rethrow always throws; the caller throws j itself
            }
        }
        closer.close();
    }
}
