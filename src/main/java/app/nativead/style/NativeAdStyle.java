/*
 * Plain holder for the padding and text size applied to native ad templates.
 */
package app.nativead.style;

public class NativeAdStyle {

    public float padding;
    public float textSize;
}
