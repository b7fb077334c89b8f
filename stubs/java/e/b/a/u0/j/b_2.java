// Stand-in for Lottie's AnimatableFloatValue (obfuscated name): holds its keyframes.
package e.b.a.u0.j;

import java.util.List;

public final class b_2 {
    public final List<e.b.a.y0.a<Float>> keyframes;

    public b_2(List<e.b.a.y0.a<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
