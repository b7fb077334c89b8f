// Stand-in for tbuonomo DotsIndicator: a row of dots, one per page, the selected one wider.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    // Shows count dots and marks the selected one.
    public void showDots(int count, int selected) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            // Every dot here is cyan and the same for all pages; the library's DotsIndicator takes
            // its dot color from its view attributes.
            shape.setColor(Color.CYAN);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(i == selected ? size * 5 / 2 : size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
