// Stand-in for Lottie's PointFParser (obfuscated name): [x, y] times the scale.
package e.b.a.w0;

import android.graphics.PointF;
import android.util.JsonReader;

import e.b.a.w0.l0.c_2;

import java.io.IOException;

public final class y implements k0<PointF> {
    public static final y a = new y();

    @Override
    public PointF a(c_2 reader, float scale) throws IOException {
        JsonReader json = reader.json;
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
