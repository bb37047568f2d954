// Stand-in for androidx CoordinatorLayout's internals as its decompiled insets listener reads them (n = last insets, o = draw status bar background).
package G;

import android.content.Context;
import android.widget.FrameLayout;

import U.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
