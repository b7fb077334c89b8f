// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a left/right (start/end)
// layout_gravity are drawers, hidden until opened; a touch outside an open drawer closes it.
// Obfuscated names: b(int) closeDrawer, e(int) findDrawerWithGravity, m(View) isDrawerOpen.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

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
            View child = getChildAt(i);
            int side = drawerSide(child);
            if (side == Gravity.LEFT || side == Gravity.RIGHT) {
                child.setVisibility(GONE);
                // An open drawer takes the touches on it, as the real one does.
                child.setClickable(true);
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

    public View e(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean m(View drawer) {
        return isDrawerOpen(drawer);
    }

    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravityToString(gravity));
        }
        drawer.setVisibility(GONE);
    }

    public void b(int gravity) {
        closeDrawer(gravity);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int side = drawerSide(child);
                if ((side == Gravity.LEFT || side == Gravity.RIGHT) && child.getVisibility() == VISIBLE) {
                    Rect bounds = new Rect();
                    child.getHitRect(bounds);
                    if (!bounds.contains((int) ev.getX(), (int) ev.getY())) {
                        child.setVisibility(GONE);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
