// Hands on to kotlin.jvm.functions.Function1: the name this build's code calls it by.
package functions;

import kotlin.jvm.functions.Function1;

public interface BooleanCallback extends Function1<Object, Object> {
}
