package ads;

import android.content.Context;

import e.b.a.d0;
import e.b.a.w0.k0;
import e.b.a.w0.q;
import e.b.a.w0.t;
import e.b.a.w0.y;

import java.io.IOException;
import java.util.List;

public final class ColorUtils {

    /**
     * sRGB decoding of one channel in [0,1]: linear below 0.04045 and a 2.4 power curve above,
     * e.g. 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float c) {
        if (c <= 0.04045F) {
            return c / 12.92F;
        } else {
            return (float) Math.pow((c + 0.055F) / 1.055F, 2.4F);
        }
    }

    /**
     * Inverse of srgbToLinear, e.g. 0.214 gives about 0.5.
     */
    public static float linearToSrgb(float c) {
        if (c <= 0.0031308F) {
            return c * 12.92F;
        } else {
            return (float) (1.055F * Math.pow(c, 1.0F / 2.4F) - 0.055F);
        }
    }

    /**
     * Colour channels are combined in linear light and encoded back to sRGB afterwards, while
     * alpha is combined without conversion. Equal colours return at once, unchanged.
     */
    public static int blendColors(float ratio, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }

        float startA = (startColor >> 24 & 0xff) / 255.0F;
        float startR = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startG = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startB = srgbToLinear((startColor & 0xff) / 255.0F);
        float endR = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endG = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endB = srgbToLinear((endColor & 0xff) / 255.0F);
        float a = e.d.a.a.a.a((endColor >> 24 & 0xff) / 255.0F, startA, ratio, startA);
        float r = e.d.a.a.a.a(endR, startR, ratio, startR);
        float g = e.d.a.a.a.a(endG, startG, ratio, startG);
        float b = e.d.a.a.a.a(endB, startB, ratio, startB);
        float red = linearToSrgb(r) * 255.0F;
        float green = linearToSrgb(g) * 255.0F;
        float blue = linearToSrgb(b) * 255.0F;
        // Alpha goes into the top byte. A value of 255 sets the sign bit, so opaque results are
        // negative ints.
        int alphaBits = Math.round(a * 255.0F) << 24;
        int colorBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | colorBits;
    }

    public static float getDimensionPixels(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static <T> List<e.b.a.y0.a<T>> loadAnimations(e.b.a.w0.l0.c_2 reader, d0 composition, k0<T> valueParser)
            throws IOException {
        return t.a(reader, composition, 1f, valueParser, false);
    }

    public static e.b.a.u0.j.a loadFloatAnimation(e.b.a.w0.l0.c_2 reader, d0 composition)
            throws IOException {
        return new e.b.a.u0.j.a(loadAnimations(reader, composition, e.b.a.w0.f_2.a));
    }

    public static e.b.a.u0.j.b_2 loadPointAnimation(e.b.a.w0.l0.c_2 reader, d0 composition)
            throws IOException {
        return loadScaledAnimation(reader, composition, true);
    }


    public static e.b.a.u0.j.b_2 loadScaledAnimation(
            e.b.a.w0.l0.c_2 reader, d0 composition, boolean pixelDensityScaled) throws IOException {
        // The scale stays 1 unless pixelDensityScaled is set; loadPointAnimation always sets it.
        float scale = pixelDensityScaled ? e.b.a.x0.g_2.c() : 1f;
        return new e.b.a.u0.j.b_2(
                t.a(
                        reader,
                        composition,
                        scale,
                        e.b.a.w0.k_2.a,
                        false));
    }

    public static e.b.a.u0.j.d_2 loadShapeAnimation(e.b.a.w0.l0.c_2 reader, d0 composition)
            throws IOException {
        return new e.b.a.u0.j.d_2(loadAnimations(reader, composition, q.a));
    }

    public static e.b.a.u0.j.f_2 loadVectorAnimation(e.b.a.w0.l0.c_2 reader, d0 composition)
            throws IOException {
        return new e.b.a.u0.j.f_2(t.a(reader, composition, e.b.a.x0.g_2.c(),
                y.a, true));
    }

}
