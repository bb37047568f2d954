// Hands on to com.google.firebase.remoteconfig.FirebaseRemoteConfig: the name this build's code calls it by
// (the PDF viewer looks its switches up as AppSettings and reads them as RemoteFlags).
package settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import remoteconfig.RemoteFlags;

public final class AppSettings implements RemoteFlags {
    private final FirebaseRemoteConfig config;

    public AppSettings() {
        this(FirebaseRemoteConfig.getInstance());
    }

    public AppSettings(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public boolean isEnabled(String key) {
        return config.getBoolean(key);
    }
}
