// Stand-in for the Google native-templates TemplateView (the app's copy, styled by NativeAdStyle): a FrameLayout
// that stores its styles and native ad.
package com.google.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.nativead.style.NativeAdStyle;

public class TemplateView extends FrameLayout {
    private NativeAdStyle styles;
    private e.g.c.d.a.c0.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(NativeAdStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(e.g.c.d.a.c0.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
