// Stand-in for Firebase's fetch step of ConfigFetchHandler (obfuscated e.g.e.y.q.d_2): there is no remote
// config service, so the fetch succeeds with no values.
package e.g.e.y.q;

import e.g.c.d.k.i_2;

public class d_2 implements i_2.Continuation {

    public d_2(l_2 fetchHandler, long minimumFetchIntervalInSeconds) {
    }

    @Override
    public i_2 a(i_2 cachedConfigs) {
        return new i_2(null);
    }
}
