// Stand-in for AndroidX OrientationHelper: only its orientation constants.
package androidx.recyclerview.widget;

public class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
}
