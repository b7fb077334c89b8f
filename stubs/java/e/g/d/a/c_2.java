// Stand-in for Guava's Charsets (obfuscated name): hands on to com.google.common.base.Charsets.
package e.g.d.a;

import com.google.common.base.Charsets;

import java.nio.charset.Charset;

public final class c_2 {
    public static final Charset c = Charsets.UTF_8;
}
