// Stand-in for an R8 outline class: the linear interpolation ColorUtils.blendColors uses.
package e.d.a.a;

public final class a {
    /** (end - start) * fraction + start, called as a(end, start, fraction, start). */
    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
