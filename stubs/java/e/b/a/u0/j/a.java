// Stand-in for a Lottie animatable value (obfuscated name) read with the float parser f_2: holds its keyframes.
package e.b.a.u0.j;

import java.util.List;

public final class a {
    public final List<e.b.a.y0.a<Float>> keyframes;

    public a(List<e.b.a.y0.a<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
