// Stand-in for Lottie's JsonReader (obfuscated name): hands on to android.util.JsonReader.
package e.b.a.w0.l0;

import android.util.JsonReader;

import java.io.Reader;

public final class c_2 {
    public final JsonReader json;

    public c_2(Reader in) {
        json = new JsonReader(in);
    }
}
