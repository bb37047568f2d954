// Stand-in for Google Mobile Ads' signal generator singleton (name as in this app's build).
package P2;

import android.util.Log;

public final class SignalGenerator {
    public static final SignalGenerator instance = new SignalGenerator();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private SignalGenerator() {
    }

    /** Reports SDK errors (to the log here). */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
