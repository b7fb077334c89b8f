// Stand-in for Google Mobile Ads NativeAd (obfuscated e.g.c.d.a.c0.b_2): the getters the code reads. No instance
// is ever made, since every load fails as no fill.
package e.g.c.d.a.c0;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public abstract class b_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Icon. */
    public abstract Image e();

    /** Images. */
    public abstract List<Image> f();

    /** Media content. */
    public abstract MediaContent g();

    /** Price. */
    public abstract String h();

    /** Star rating. */
    public abstract Double j();

    /** Store. */
    public abstract String k();

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** NativeAd.Image. */
    public abstract static class Image {
        public abstract Drawable a();
    }
}
