package util;

import android.util.Log;

/** Logging helper the compiler outlined from the app's code: logs the message with the number appended. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Whether the device runs Android 10 (Q) or later (PictureSelector's SdkVersionUtils.isQ). */
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    public static void log(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}
