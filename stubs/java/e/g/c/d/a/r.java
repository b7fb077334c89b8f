// Stand-in for Google Mobile Ads VideoController (obfuscated e.g.c.d.a.r): keeps nothing; never reached, as no
// native ad loads.
package e.g.c.d.a;

import e.g.c.d.a.z.a.e3;

public class r {

    /** setVideoLifecycleCallbacks. */
    public void a(a callbacks) {
    }

    public void b(e3.IVideoController controller) {
    }

    /** VideoController.VideoLifecycleCallbacks. */
    public abstract static class a {
        public void a() {
        }
    }
}
