// Stand-in for Lottie's FloatParser (obfuscated name): a number, or the first number of an array,
// times the scale.
package e.b.a.w0;

import android.util.JsonReader;
import android.util.JsonToken;

import e.b.a.w0.l0.c_2;

import java.io.IOException;

public final class k_2 implements k0<Float> {
    public static final k_2 a = new k_2();

    @Override
    public Float a(c_2 reader, float scale) throws IOException {
        JsonReader json = reader.json;
        if (json.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) json.nextDouble() * scale;
        }
        json.beginArray();
        float value = (float) json.nextDouble() * scale;
        while (json.hasNext()) {
            json.skipValue();
        }
        json.endArray();
        return value;
    }
}
