package ads;

import e.g.c.d.a.r;

/**
 * The controller argument is ignored and a() is empty, so attaching this changes no state.
 */
public class AdEventCallback extends r.a {
    public AdEventCallback(AdController adController) {
    }

    @Override
    public void a() {

    }
}
