// Stand-in for a Google Mobile Ads internal class (name as in this app's build): the SDK's logger.
package U2;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
