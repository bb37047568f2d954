// Stand-in for androidx AccessibilityNodeInfoCompat as the decompiled code names it.
package V;

public final class ViewFactory {
}
