// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package app.encoding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class SearchScreenHelper {
    private SearchScreenHelper() {
    }

    public static ParametersHolder provide(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}
