// Stand-in for Lottie's PointFParser: [x, y] times the scale.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        android.util.JsonReader json = reader.json;
        // Needs an array, unlike Lottie, which also takes a number or object.
        json.beginArray();
        float x = (float) json.nextDouble();
        float y = (float) json.nextDouble();
        while (json.hasNext()) {
            json.skipValue();
        }
        json.endArray();
        return new PointF(x * scale, y * scale);
    }
}
