// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.FirebaseRemoteConfig: answers the in-app defaults; fetches fail offline.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.TaskHandle;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static volatile FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /** The fetch client (the SDK's internal field, read by the app's inlined fetchAndActivate). */
    public final ConfigFetchHandler fetchHandler;
    /** The SDK's background executor (read by the app's inlined fetchAndActivate). */
    public final Executor executor;

    FirebaseRemoteConfig(Context context, Executor executor) {
        this.executor = executor;
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /** The instance of the default FirebaseApp. */
    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            synchronized (FirebaseRemoteConfig.class) {
                if (instance == null) {
                    instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext(),
                            Executors.newSingleThreadExecutor());
                }
            }
        }
        return instance;
    }

    /** Sets the in-app default values: each value is kept as its string form, as the SDK does. */
    public TaskHandle<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return finished(null, null);
    }

    /** The active value of the key: nothing is ever fetched here, so the in-app default, else false. */
    public boolean getBoolean(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (lower.equals("1") || lower.equals("true") || lower.equals("t") || lower.equals("yes")
                || lower.equals("y") || lower.equals("on")) {
            return true;
        }
        return false;
    }

    /** Makes the last fetched values active; no fetch ever succeeds here, so nothing changes (false). */
    public TaskHandle<Boolean> activate() {
        return finished(Boolean.FALSE, null);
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
