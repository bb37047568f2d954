package base;

import kotlin.jvm.functions.Function0;

// The screens' Koin lookups under the name SearchScreen calls them by (one class with preferences.LazyFactory).
public final class LazyFactory extends preferences.LazyFactory {
    public LazyFactory(int kind, Object owner, Function0 parameters) {
        super(kind, owner, parameters);
    }
}
