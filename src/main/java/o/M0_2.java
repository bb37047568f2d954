// Hands on to androidx.appcompat.widget.ResourceManagerInternal (d = get, f = getDrawable): the name this build's code
// calls it by.
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class M0_2 {
    private static final M0_2 INSTANCE = new M0_2();

    public static M0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
