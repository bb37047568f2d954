package observers;

import app.callbacks.DelegatingObserver;

// The screens' one-argument callbacks under the name SearchScreen builds them by (one class with DelegatingObserver).
public final class ListObserver extends DelegatingObserver {
    public ListObserver(int kind, Object target) {
        super(kind, target);
    }
}
