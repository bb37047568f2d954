// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package helpers;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static ParametersHolder obtain(Object... parameters) {
        return ParametersHolderKt.parametersOf(parameters);
    }
}
