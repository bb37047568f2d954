// Hands on to the app's toast helper (com.mbridge.msdk.advanced.signal.c_2.r): the name this build's code calls it by.
package com.mbridge.msdk.advanced.signal;

import android.content.Context;

public final class SignalUtils {
    private SignalUtils() {
    }

    public static void showMessage(Context context, int resId, Context resources, int duration) {
        c_2.r(context, resId, resources, duration);
    }
}
