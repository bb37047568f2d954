// Hands on to kotlin.jvm.functions.Function3 (a = invoke): the name this build's code calls it by.
package H7;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object a(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return a(first, second, third);
    }

    /** The function itself when it already has this name, else one that hands on to it. */
    static f_2 of(Function3 function) {
        if (function == null || function instanceof f_2) {
            return (f_2) function;
        }
        return function::invoke;
    }
}
