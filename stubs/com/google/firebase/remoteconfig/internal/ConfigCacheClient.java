// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.internal.ConfigCacheClient: the cache of fetched values (always empty here).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.TaskHandle;

public class ConfigCacheClient {
    /** The cached fetched values: none (null). */
    public TaskHandle<Object> get() {
        return finished(null, null);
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
