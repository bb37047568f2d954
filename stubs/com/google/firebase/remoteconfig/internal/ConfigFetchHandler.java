// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.internal.ConfigFetchHandler: every fetch fails (offline).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.TaskHandle;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    /** Fetches from the backend unless the cached values are fresh: nothing is cached and no backend is reachable here. */
    public TaskHandle<Object> fetchIfCacheExpiredAndNotThrottled(Task<?> cachedFetchConfigsTask,
                                                                 long minimumFetchIntervalInSeconds,
                                                                 Map<String, String> customFetchHeaders) {
        return finished(null, new FirebaseRemoteConfigClientException(
                "The client had an error while calling the backend!",
                new UnknownHostException("firebaseremoteconfig.googleapis.com: no network")));
    }
    private static <T> TaskHandle<T> finished(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (error != null) {
            source.setException(error);
        } else {
            source.setResult(result);
        }
        return source.getTask();
    }
}
