/*
 * Helpers for blending colors and for parsing Lottie animatable values from JSON. blendColors
 * converts each color channel to linear light and passes the start and end values with ratio to
 * e.d.a.a.a.a. It then converts the results back to sRGB, while alpha goes through that call
 * without conversion. The load methods wrap KeyframesParser output in the matching animatable
 * type, scaling by screen density for dp and point values.
 */
package ads;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.KeyframesParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

public final class ColorUtils {

    /**
     * sRGB decoding: inputs up to 0.04045 lie on the linear segment, so 0.04 gives about 0.0031.
     * Higher inputs follow the 2.4 power curve, so 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float c) {
        if (c <= 0.04045F) {
            return c / 12.92F;
        } else {
            return (float) Math.pow((c + 0.055F) / 1.055F, 2.4F);
        }
    }

    /**
     * Inverse of srgbToLinear: 0.214 returns about 0.5. The 0.0031308 threshold is where the
     * linear and power segments meet.
     */
    public static float linearToSrgb(float c) {
        if (c <= 0.0031308F) {
            return c * 12.92F;
        } else {
            return (float) (1.055F * Math.pow(c, 1.0F / 2.4F) - 0.055F);
        }
    }

    /**
     * Equal colors return at once, which skips the round trip through linear space and its
     * rounding.
     */
    public static int blendColors(float ratio, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }

        // Masking with 0xff after each shift removes sign extension, so the top byte of a negative
        // ARGB int still reads as 0 to 255. For example, 0xFF336699 gives alpha 0xFF and red 0x33.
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
        // Each rounded channel is shifted back to its ARGB position. With channels in 0 to 255,
        // the OR order does not matter because the fields do not overlap.
        int alphaBits = Math.round(a * 255.0F) << 24;
        int colorBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | colorBits;
    }

    public static float getDimensionPixels(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    /**
     * Parses keyframes with scale 1, so the values stay as written in the JSON.
     */
    public static <T> List<Keyframe<T>> loadAnimations(JsonReader reader, LottieComposition composition,
            ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, 1f, valueParser, false);
    }

    public static AnimatableFloatValue loadFloatAnimation(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new AnimatableFloatValue(loadAnimations(reader, composition, FloatParser.INSTANCE));
    }

    public static AnimatableFloatValue loadDpFloatAnimation(JsonReader reader, LottieComposition composition)
            throws IOException {
        return loadScaledAnimation(reader, composition, true);
    }


    public static AnimatableFloatValue loadScaledAnimation(
            JsonReader reader, LottieComposition composition, boolean pixelDensityScaled) throws IOException {
        // The scale stays 1 unless pixelDensityScaled is set; loadDpFloatAnimation always sets it.
        float scale = pixelDensityScaled ? Utils.dpScale() : 1f;
        return new AnimatableFloatValue(
                KeyframesParser.parse(
                        reader,
                        composition,
                        scale,
                        FloatParser.INSTANCE,
                        false));
    }

    public static AnimatableScaleValue loadScaleAnimation(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new AnimatableScaleValue(loadAnimations(reader, composition, ScaleXYParser.INSTANCE));
    }

    public static AnimatablePointValue loadPointAnimation(JsonReader reader, LottieComposition composition)
            throws IOException {
        // Point values are always scaled by Utils.dpScale() and pass true for the last flag, while
        // the other loaders pass false.
        return new AnimatablePointValue(KeyframesParser.parse(reader, composition, Utils.dpScale(),
                PointFParser.INSTANCE, true));
    }

}
