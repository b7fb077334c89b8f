// Stand-in for Firebase ConfigFetchHandler: its executor, the fetched-config cache (always empty) and the
// metadata client with its SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public class ConfigFetchHandler {
    /** 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, SharedPreferences metadata) {
        this.executor = executor;
        frcMetadata = new ConfigMetadataClient(metadata);
    }

    public static class ConfigCacheClient {
        /** No configs were ever fetched. */
        public Task get() {
            return new Task(null);
        }
    }

    public static class ConfigMetadataClient {
        public final SharedPreferences frcMetadata;

        ConfigMetadataClient(SharedPreferences prefs) {
            frcMetadata = prefs;
        }
    }
}
