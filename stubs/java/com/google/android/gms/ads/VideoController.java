// Stand-in for Google Mobile Ads VideoController: keeps nothing; never reached, as no native ad loads.
package com.google.android.gms.ads;

import e.g.c.d.a.z.a.e3;

public class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** The SDK's internal setter of the video controller binder (obfuscated in the real library). */
    public void b(e3.IVideoController controller) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
