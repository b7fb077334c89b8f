// Stand-in for Lottie's ScaleXYParser: [x, y] in percent, read as factors ([100, 100] is 1, 1) times
// the scale, held as a PointF.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaleXYParser implements ValueParser<PointF> {
    public static final ScaleXYParser INSTANCE = new ScaleXYParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        PointF percent = PointFParser.INSTANCE.parse(reader, scale);
        return new PointF(percent.x / 100f, percent.y / 100f);
    }
}
