// Stand-in for androidx AccessibilityNodeProviderCompat's callbacks as the decompiled code names them.
package V;

public interface HolderCallback {
}
