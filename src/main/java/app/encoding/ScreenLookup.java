// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package app.encoding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ScreenLookup {
    private ScreenLookup() {
    }

    public static ParametersHolder lookup(Object... parameters) {
        return ParametersHolderKt.parametersOf(parameters);
    }
}
