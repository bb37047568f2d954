/*
 * Runnable that writes a debug log line and then runs the optional Function0 stored as the
 * Triple's third element. The variant only selects which log message is written.
 */
package app.home;

import android.util.Log;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int variant;
    public final Triple pair;

    public CallbackRunnable(Triple pair, int variant) {
        this.variant = variant;
        this.pair = pair;
    }

    public final void run() {
        int index = this.variant;
        Triple pair = this.pair;
        switch (index) {
            case 0:
                Log.d("asdasdasdasd", "all callback executed");
                // The third element must be a Function0 or null. A null is skipped, so a Triple
                // without a follow-up action is accepted, while any other type fails the cast.
                Function0 runnable = (Function0) pair.getThird();
                if (runnable != null) {
                    runnable.invoke();
                    return;
                }
                return;
            default:
                Log.d("asdasdasdasd", "pdf callback executed");
                Function0 runnable2 = (Function0) pair.getThird();
                if (runnable2 != null) {
                    runnable2.invoke();
                    return;
                }
                return;
        }
    }
}
