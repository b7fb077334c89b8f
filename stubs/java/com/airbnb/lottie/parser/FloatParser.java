// Stand-in for Lottie's FloatParser: a number, or the first number of an array, times the scale.
package com.airbnb.lottie.parser;

import android.util.JsonToken;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class FloatParser implements ValueParser<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        android.util.JsonReader json = reader.json;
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
