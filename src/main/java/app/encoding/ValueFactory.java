// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package app.encoding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ValueFactory {
    private ValueFactory() {
    }

    public static ParametersHolder create(Object... parameters) {
        return ParametersHolderKt.parametersOf(parameters);
    }
}
