// Stand-in for an obfuscated static helper class: b(..) is the YouTube API's check that a string is not
// empty, W(..) is Guava's CharStreams.readLines(Readable, LineProcessor); both hand on to Guava.
package e.g.c.e;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.io.CharStreams;
import com.google.common.io.LineProcessor;

import java.io.IOException;

public final class a {
    public static <T> T W(Readable readable, LineProcessor<T> processor) throws IOException {
        return CharStreams.readLines(readable, processor);
    }

    public static String b(String value, Object message) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), message);
        return value;
    }
}
