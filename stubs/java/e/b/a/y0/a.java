// Stand-in for Lottie's Keyframe (obfuscated name): start and end value and frame.
package e.b.a.y0;

public final class a<T> {
    public T startValue;
    public T endValue;
    public float startFrame;
    /** null for the last or only keyframe. */
    public Float endFrame;

    public a(T startValue, T endValue, float startFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
    }
}
