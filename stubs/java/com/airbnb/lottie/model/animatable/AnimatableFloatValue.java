// Stand-in for Lottie's AnimatableFloatValue: holds its keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class AnimatableFloatValue {
    public final List<Keyframe<Float>> keyframes;

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
