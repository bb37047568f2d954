// Hands on to kotlin.Lazy (LazyKt.lazy) with its value's type, under every name this build casts it to: the name this
// build's code calls it by.
package app.encoding;

import kotlin.Lazy;

// A library Lazy of a known type that also answers to this build's names for Lazy.
public final class TypedLazyHandle<T> implements lazy.LazyValue<T>, lang.LazyValue<T>, lazyinit.LazyValue<T>, app.core.LazyValue<T>, j7.LazyValue<T>, stdlib.LazyValue<T>, j7.c_2<T> {
    private final Lazy<T> lazy;

    public TypedLazyHandle(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
