// Stand-in for Glide's RequestOptions (obfuscated name): g(..) is override(..).
package e.f.a.r;

import com.bumptech.glide.request.RequestOptions;

public final class g_2 extends RequestOptions {
    public g_2 g(int width, int height) {
        override(width, height);
        return this;
    }
}
