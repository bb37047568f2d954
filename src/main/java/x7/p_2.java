// Hands on to kotlin.jvm.functions.Function2 (e = invoke): the name this build's code calls it by.
package x7;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    // A coroutine body started by the library (withContext, launch of a non-lambda) gets the library's scope and
    // continuation: they are handed on under this build's names (H7.u_2, n7.c_2), which its casts expect.
    @Override
    default Object invoke(Object first, Object second) {
        Object scope = first instanceof kotlinx.coroutines.CoroutineScope ? H7.u_2.of(first) : first;
        Object completion = second instanceof kotlin.coroutines.Continuation
                ? n7.Continuation.of((kotlin.coroutines.Continuation<?>) second) : second;
        return e(scope, completion);
    }
}
