// Stand-in for a Lottie animatable value (obfuscated name; AnimatableScaleValue-like) read with the scale parser q: holds its keyframes.
package e.b.a.u0.j;

import android.graphics.PointF;

import java.util.List;

public final class d_2 {
    public final List<e.b.a.y0.a<PointF>> keyframes;

    public d_2(List<e.b.a.y0.a<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
