// Stand-in for an obfuscated static helper class: b(..) is the YouTube API's internal check that a string
// is not empty (obfuscated in the YouTube API itself); it hands on to Guava.
package e.g.c.e;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class a {
    public static String b(String value, Object message) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), message);
        return value;
    }
}
