// Hands on to androidx.viewbinding.ViewBindings: the name this build's code calls it by.
package G3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class w4_2 {
    private w4_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
