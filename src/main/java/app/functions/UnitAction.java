// Hands on to kotlin.jvm.functions.Function0: the name this build's code calls it by.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface UnitAction extends Function0<Object> {
}
