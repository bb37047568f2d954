// Stand-in for androidx CoordinatorLayout.LayoutParams' internals as the decompiled code reads them (name as in this app's build).
package G;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
