// Stand-in for Lottie's KeyframesParser: reads an animatable property object,
// {"k": value} (one static keyframe) or {"k": [{"t": frame, "s": value, "e": value}, ...]}, into
// keyframes whose values come from the value parser given. A keyframe without "e" ends where the next
// one starts.
package com.airbnb.lottie.parser;

import android.util.JsonToken;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public final class KeyframesParser {
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> parser, boolean multiDimensional) throws IOException {
        android.util.JsonReader json = reader.json;
        List<Keyframe<T>> keyframes = new ArrayList<>();
        json.beginObject();
        while (json.hasNext()) {
            if (!json.nextName().equals("k")) {
                json.skipValue();
            } else if (json.peek() != JsonToken.BEGIN_ARRAY) {
                T value = parser.parse(reader, scale);
                keyframes.add(new Keyframe<>(value, value, 0f));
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
                    T value = parser.parse(new JsonReader(new StringReader(numbers.append(']').toString())), scale);
                    keyframes.add(new Keyframe<>(value, value, 0f));
                }
                json.endArray();
            }
        }
        json.endObject();
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
            keyframe.endFrame = next.startFrame;
        }
        return keyframes;
    }

    private static <T> Keyframe<T> keyframe(JsonReader reader, float scale, ValueParser<T> parser)
            throws IOException {
        android.util.JsonReader json = reader.json;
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
                    startValue = parser.parse(reader, scale);
                    break;
                case "e":
                    endValue = parser.parse(reader, scale);
                    break;
                default:
                    json.skipValue();
            }
        }
        json.endObject();
        return new Keyframe<>(startValue, endValue, startFrame);
    }
}
