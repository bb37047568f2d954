// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.util.client (name as in this app's build): the SDK's logger.
package U2;

import android.util.Log;

public final class l_2 {
    private static final String TAG = "Ads";

    private l_2() {
    }

    /** Logs at debug level. */
    public static void c(String message) {
        Log.d(TAG, message);
    }

    /** Logs an error. */
    public static void f(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs a warning. */
    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
