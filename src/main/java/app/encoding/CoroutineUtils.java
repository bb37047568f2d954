// Hands on to kotlin.ResultKt: the name this build's code calls it by.
package app.encoding;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void extractOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
