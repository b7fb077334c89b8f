// Stand-in for Lottie's AnimatablePointValue (obfuscated name): holds its keyframes.
package e.b.a.u0.j;

import android.graphics.PointF;

import java.util.List;

public final class f_2 {
    public final List<e.b.a.y0.a<PointF>> keyframes;

    public f_2(List<e.b.a.y0.a<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
