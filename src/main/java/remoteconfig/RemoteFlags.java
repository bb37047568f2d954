// Hands on to com.google.firebase.remoteconfig.FirebaseRemoteConfig (isEnabled = getBoolean): the name this build's
// code calls it by.
package remoteconfig;

public interface RemoteFlags {
    boolean isEnabled(String key);
}
