// Stand-in for AndroidX OrientationHelper: only its VERTICAL constant.
package androidx.recyclerview.widget;

public class OrientationHelper {
    public static final int VERTICAL = RecyclerView.VERTICAL;
}
