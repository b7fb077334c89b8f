// Stand-in for the Google native-templates TemplateView (the app's copy, styled by NativeAdStyle): a FrameLayout;
// the styles and native ad it is given are not shown.
package com.google.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.nativead.style.NativeAdStyle;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
