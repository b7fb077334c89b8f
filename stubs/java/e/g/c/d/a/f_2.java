// Stand-in for Google Mobile Ads AdLoader (obfuscated e.g.c.d.a.f_2): a(AdRequest) hands the request to the
// built loader, which reports no fill.
package e.g.c.d.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.g.c.d.a.z.a.h3;
import e.g.c.d.a.z.a.h4;

public class f_2 {
    private final h3 loader;

    public f_2(Context context, h3 loader, h4 converter) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        loader.a(request);
    }
}
