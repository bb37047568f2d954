// Stand-in for androidx AccessibilityNodeProviderCompat's platform bridge for API 19-25 (name as in this app's build).
package V;

public final class LegacyFactory {
    public LegacyFactory(HolderCallback compat) {
    }
}
