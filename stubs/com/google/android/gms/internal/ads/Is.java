// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Is: the SDK's error reporter/logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Is {
    private Is() {
    }

    /** Logs an error. */
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
