// Stand-in for Lottie's JsonReader: hands on to android.util.JsonReader.
package com.airbnb.lottie.parser.moshi;

import java.io.Reader;

public final class JsonReader {
    public final android.util.JsonReader json;

    public JsonReader(Reader in) {
        json = new android.util.JsonReader(in);
    }
}
