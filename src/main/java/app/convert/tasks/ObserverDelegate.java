/*
 * Adapts a Function1 to a LiveData Observer, handing each onChanged value to the wrapped function,
 * which is cast to DelegatingObserver. Through FunctionAdapter it also exposes that function, and
 * equals and hashCode both defer to it. As a result, two wrappers around one function compare
 * equal and hash alike, whichever instance was registered. The index picks a switch branch in each
 * method, but every branch does the same thing.
 */
package app.convert.tasks;

import app.callbacks.DelegatingObserver;

import androidx.lifecycle.Observer;

import internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final int index;
    /**
     * Must be a DelegatingObserver, since every method casts it; any other Function1 fails with
     * ClassCastException on first use.
     */
    public final Function1 def;

    public ObserverDelegate(int i, Function1 function1) {
        this.index = i;
        this.def = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ((DelegatingObserver) this.def).invoke(obj);
                return;
            case 1:
                ((DelegatingObserver) this.def).invoke(obj);
                return;
            default:
                ((DelegatingObserver) this.def).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.index) {
            case 0:
                // Null, or anything that is not both an Observer and a FunctionAdapter, is
                // unequal; otherwise the two delegates are compared.
                return obj instanceof Observer && obj instanceof FunctionAdapter ? ((DelegatingObserver) this.def).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? ((DelegatingObserver) this.def).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? ((DelegatingObserver) this.def).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.index) {
            case 0:
                // Hashes the delegate, which keeps hashCode consistent with equals: adapters that
                // are equal share a hash.
                return ((DelegatingObserver) this.def).hashCode();
            case 1:
                return ((DelegatingObserver) this.def).hashCode();
            default:
                return ((DelegatingObserver) this.def).hashCode();
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.index) {
            case 0:
                return (DelegatingObserver) this.def;
            case 1:
                return (DelegatingObserver) this.def;
            default:
                return (DelegatingObserver) this.def;
        }
    }
}
