/*
 * Reads an ActivityResult stored under a key in a Bundle, returning null when the entry is absent
 * or holds some other type.
 */
package app.encoding;

import android.os.Build;
import android.os.Bundle;

public abstract class BundleCompat
{
    public static Object getParcelable(final Bundle bundle, final String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, androidx.activity.result.ActivityResult.class);
        }
        // Below SDK 34 the untyped lookup is used, and the isInstance check turns any other type,
        // and a missing key, into null.
        final Object parcelable = bundle.getParcelable(key);
        Object o;
        if (!androidx.activity.result.ActivityResult.class.isInstance(parcelable)) {
            o = null;
        }
        else {
            o = parcelable;
        }
        return o;
    }
}
