// Stand-in for Google Mobile Ads VideoController (obfuscated e.g.c.d.a.r): stores what it is given; never reached,
// as no native ad loads.
package e.g.c.d.a;

import e.g.c.d.a.z.a.e3;

public class r {
    private a callbacks;
    private e3.IVideoController controller;

    /** setVideoLifecycleCallbacks. */
    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    public void b(e3.IVideoController controller) {
        this.controller = controller;
    }

    /** VideoController.VideoLifecycleCallbacks. */
    public abstract static class a {
        public void a() {
        }
    }
}
