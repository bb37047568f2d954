// Stand-in for the lambda of Firebase Remote Config's fetchAndActivate that activates the fetched values (name as in this app's decompiled code).
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}
