// Stand-in for Lottie's AnimatablePointValue: holds its keyframes.
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class AnimatablePointValue {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
