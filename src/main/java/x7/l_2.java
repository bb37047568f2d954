// Hands on to kotlin.jvm.functions.Function1 (b = invoke): the name this build's code calls it by.
package x7;

import kotlin.jvm.functions.Function1;

public interface l_2 extends app.functions.BooleanCallback {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
