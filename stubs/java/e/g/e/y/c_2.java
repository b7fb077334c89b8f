// Stand-in for Firebase's activate() step of fetchAndActivate (obfuscated e.g.e.y.c_2): nothing was fetched, so
// activation succeeds with false (no new values).
package e.g.e.y;

import e.g.c.d.k.i_2;

public class c_2 implements i_2.SuccessContinuation {

    public c_2(j_2 remoteConfig) {
    }

    @Override
    public i_2 a(Object unused) {
        return new i_2(Boolean.FALSE);
    }
}
