// Stand-in for Google Play services' GoogleApi.Settings.DEFAULT_SETTINGS (renamed in the app's inlined ML Kit code).
package api;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
