// Stand-in for the lambda of Firebase Remote Config's ConfigFetchHandler.fetch (name as in this app's decompiled code).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> customFetchHeaders;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map customFetchHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customFetchHeaders = customFetchHeaders;
    }

    @Override
    public Task<Object> then(Task<Object> cachedFetchConfigsTask) {
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigsTask, minimumFetchIntervalInSeconds, customFetchHeaders);
    }
}
