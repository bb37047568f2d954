/*
 * Returns the Drawable that f on o.M0_2.d() gives for the context and int.
 */
package app.encoding;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {
    public static Drawable getDrawable(final Context context, final int n) {
        return o.M0_2.d().f(context, n);
    }
}
