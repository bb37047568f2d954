// Stand-in for the app's own toast/log helpers that R8 merged into MBridge's class com.mbridge.msdk.advanced.signal.c.
package com.mbridge.msdk.advanced.signal;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class c_2 {
    private c_2() {
    }

    /** Shows a Toast with the string {@code resId} of {@code resources} in {@code context}. */
    public static void r(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }

    /** Logs {@code prefix + value} at debug level under {@code tag}. */
    public static void p(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Appends the three parts to the builder and returns its text. */
    public static String l(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
