// Stand-in for androidx OnApplyWindowInsetsListener as the decompiled CoordinatorLayout code uses it (name as in this app's build).
package U;

import android.view.View;

public interface ItemTypeSwitchMap {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
