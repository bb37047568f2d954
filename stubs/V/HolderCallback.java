// Stand-in for androidx AccessibilityNodeProviderCompat's callbacks as the decompiled code names them.
package V;

import android.os.Bundle;

public interface HolderCallback {
    ViewFactory findFactory(int virtualViewId);

    ViewFactory findAlternateFactory(int focus);

    boolean acceptsMessage(int virtualViewId, int action, Bundle arguments);
}
