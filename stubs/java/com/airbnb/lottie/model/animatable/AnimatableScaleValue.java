// Stand-in for Lottie's AnimatableScaleValue (read with ScaleXYParser, each scale held as a PointF):
// holds its keyframes.
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class AnimatableScaleValue {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatableScaleValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
