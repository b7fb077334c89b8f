// Stand-in for Firebase ConfigFetchHandler (obfuscated e.g.e.y.q.l_2): its executor c, the fetched-config cache
// e_3 (always empty) and the metadata g with its SharedPreferences.
package e.g.e.y.q;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import e.g.c.d.k.i_2;

public class l_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours. */
    public static final long i = 12 * 60 * 60;

    public final Executor c;
    public final ConfigCacheClient e_3 = new ConfigCacheClient();
    public final ConfigMetadataClient g;

    public l_2(Executor executor, SharedPreferences metadata) {
        c = executor;
        g = new ConfigMetadataClient(metadata);
    }

    public static class ConfigCacheClient {
        /** get: no configs were ever fetched. */
        public i_2 b() {
            return new i_2(null);
        }
    }

    public static class ConfigMetadataClient {
        public final SharedPreferences a;

        ConfigMetadataClient(SharedPreferences prefs) {
            a = prefs;
        }
    }
}
