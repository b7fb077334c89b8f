// Stand-in for Lottie's scale parser (obfuscated name): [x, y] in percent, read as factors
// ([100, 100] is 1, 1) times the scale.
package e.b.a.w0;

import android.graphics.PointF;

import e.b.a.w0.l0.c_2;

import java.io.IOException;

public final class q implements k0<PointF> {
    public static final q a = new q();

    @Override
    public PointF a(c_2 reader, float scale) throws IOException {
        PointF percent = y.a.a(reader, scale);
        return new PointF(percent.x / 100f, percent.y / 100f);
    }
}
