// Hands on to kotlin.ResultKt: the name this build's code calls it by.
package G3;

import kotlin.ResultKt;

public final class A6_2 {
    private A6_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
