// Stand-in for Lottie's KeyframesParser (obfuscated name): reads an animatable property object,
// {"k": value} (one static keyframe) or {"k": [{"t": frame, "s": value, "e": value}, ...]}, into
// keyframes whose values come from the value parser given. A keyframe without "e" ends where the next
// one starts.
package e.b.a.w0;

import android.util.JsonReader;
import android.util.JsonToken;

import e.b.a.d0;
import e.b.a.w0.l0.c_2;
import e.b.a.y0.a;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public final class t {
    public static <T> List<a<T>> a(c_2 reader, d0 composition, float scale, k0<T> parser,
            boolean multiDimensional) throws IOException {
        JsonReader json = reader.json;
        List<a<T>> keyframes = new ArrayList<>();
        json.beginObject();
        while (json.hasNext()) {
            if (!json.nextName().equals("k")) {
                json.skipValue();
            } else if (json.peek() != JsonToken.BEGIN_ARRAY) {
                T value = parser.a(reader, scale);
                keyframes.add(new a<>(value, value, 0f));
            } else {
                json.beginArray();
                if (json.peek() == JsonToken.BEGIN_OBJECT) {
                    while (json.hasNext()) {
                        keyframes.add(keyframe(reader, scale, parser));
                    }
                } else {
                    // A static value that is itself an array of numbers: its opening bracket is already
                    // read, so the numbers are handed to the parser as an array of their own.
                    StringBuilder numbers = new StringBuilder("[");
                    while (json.hasNext()) {
                        numbers.append(numbers.length() > 1 ? "," : "").append(json.nextDouble());
                    }
                    T value = parser.a(new c_2(new StringReader(numbers.append(']').toString())), scale);
                    keyframes.add(new a<>(value, value, 0f));
                }
                json.endArray();
            }
        }
        json.endObject();
        for (int i = 0; i < keyframes.size() - 1; i++) {
            a<T> keyframe = keyframes.get(i);
            a<T> next = keyframes.get(i + 1);
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
            keyframe.endFrame = next.startFrame;
        }
        return keyframes;
    }

    private static <T> a<T> keyframe(c_2 reader, float scale, k0<T> parser) throws IOException {
        JsonReader json = reader.json;
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        json.beginObject();
        while (json.hasNext()) {
            switch (json.nextName()) {
                case "t":
                    startFrame = (float) json.nextDouble();
                    break;
                case "s":
                    startValue = parser.a(reader, scale);
                    break;
                case "e":
                    endValue = parser.a(reader, scale);
                    break;
                default:
                    json.skipValue();
            }
        }
        json.endObject();
        return new a<>(startValue, endValue, startFrame);
    }
}
