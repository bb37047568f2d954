// Hands on to kotlin.jvm.functions.Function1: the name this build's code calls it by.
package dialogs;

import kotlin.jvm.functions.Function1;

public interface ResultCallback extends Function1<Object, Object> {
}
