// Stand-in for a Lottie value parser (obfuscated name) that ColorUtils uses for float values: hands on
// to the float parser k_2.
package e.b.a.w0;

import e.b.a.w0.l0.c_2;

import java.io.IOException;

public final class f_2 implements k0<Float> {
    public static final f_2 a = new f_2();

    @Override
    public Float a(c_2 reader, float scale) throws IOException {
        return k_2.a.a(reader, scale);
    }
}
