// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.x3): the video-options parcel.
package e.g.c.d.a.z.a;

import com.google.android.gms.ads.VideoOptions;

public class x3 {

    public x3(VideoOptions options) {
    }
}
