// Hands on to com.google.firebase.remoteconfig.FirebaseRemoteConfig: the name this build's code calls it by.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfig {
    private final FirebaseRemoteConfig config;

    public RemoteConfig(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public boolean getBoolean(String key) {
        return config.getBoolean(key);
    }
}
