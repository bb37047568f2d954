// Hands on to kotlin.jvm.functions.Function2: the name this build's code calls it by.
package app.functions;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2<Object, Object, Object> {
}
