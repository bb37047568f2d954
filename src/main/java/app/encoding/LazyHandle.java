// Hands on to kotlin.Lazy (LazyKt.lazy), under every name this build casts it to: the name this build's code calls it by.
package app.encoding;

import kotlin.Lazy;

// A library Lazy that also answers to this build's names for it.
public final class LazyHandle implements lazy.LazyValue<Object>, lang.LazyValue<Object>, lazyinit.LazyValue<Object>, app.core.LazyValue<Object>, j7.LazyValue<Object>, stdlib.LazyValue<Object>, j7.c_2<Object> {
    private final Lazy<Object> lazy;

    public LazyHandle(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
