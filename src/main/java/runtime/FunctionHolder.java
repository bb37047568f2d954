// Hands on to kotlin.jvm.internal.FunctionAdapter (getFunction = getFunctionDelegate): the name this build's code calls it by.
package runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface FunctionHolder extends FunctionAdapter {
    Function getFunction();

    @Override
    default Function getFunctionDelegate() {
        return getFunction();
    }
}
