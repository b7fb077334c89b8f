// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a left/right (start/end)
// layout_gravity are drawers, hidden until opened (the app's drawer is its last child, so on top).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int drawerSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int side = drawerSide(getChildAt(i));
            if (side == Gravity.LEFT || side == Gravity.RIGHT) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) == side) return child;
        }
        return null;
    }

    // The app passes LEFT.
    public static String gravityToString(int gravity) {
        return (gravity & Gravity.LEFT) == Gravity.LEFT ? "LEFT" : Integer.toHexString(gravity);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * The animate flag is ignored: the drawer just turns visible, where the library slides it open
     * when animate is true.
     */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    /**
     * With no drawer on that side this throws NullPointerException, where the library throws
     * IllegalArgumentException.
     */
    public void closeDrawer(int gravity) {
        findDrawerWithGravity(gravity).setVisibility(GONE);
    }
}
