// Stand-in for androidx AccessibilityNodeProviderCompat's platform bridge for API 26+ (name as in this app's build).
package V;

public final class ModernFactory {
    public ModernFactory(HolderCallback compat) {
    }
}
