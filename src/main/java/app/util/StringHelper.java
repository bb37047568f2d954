// Hands on to android.util.Log (a size logged after a label): the name this build's code calls it by.
package app.util;

import android.util.Log;

public final class StringHelper {
    private StringHelper() {
    }

    public static void logSize(StringBuilder label, int size, String tag) {
        label.append(size);
        Log.d(tag, label.toString());
    }
}
