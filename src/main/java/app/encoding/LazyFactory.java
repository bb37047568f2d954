// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf (create): the name this build's code calls it by.
package app.encoding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static ParametersHolder create(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}
