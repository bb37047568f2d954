// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package G3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class c7_2 {
    private c7_2() {
    }

    public static ParametersHolder a(Object... parameters) {
        return ParametersHolderKt.parametersOf(parameters);
    }
}
