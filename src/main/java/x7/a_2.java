// Hands on to kotlin.jvm.functions.Function0 (d = invoke): the name this build's code calls it by.
package x7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
