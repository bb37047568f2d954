// Hands on to androidx.core.view.OnApplyWindowInsetsListener (k = onApplyWindowInsets): the name this build's code calls it by.
package U;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface p_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat k(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return k(view, insets);
    }
}
