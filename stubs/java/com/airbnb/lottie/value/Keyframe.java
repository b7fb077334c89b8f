// Stand-in for Lottie's Keyframe: start and end value and frame.
package com.airbnb.lottie.value;

public final class Keyframe<T> {
    public T startValue;
    public T endValue;
    public float startFrame;
    /** null for the last or only keyframe. */
    public Float endFrame;

    public Keyframe(T startValue, T endValue, float startFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
    }
}
