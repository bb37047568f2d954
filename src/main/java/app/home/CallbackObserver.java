/*
 * Wraps a Function1 so it can be registered as a J_2 observer: each b(obj) call forwards obj to
 * the callback, and equality and hashing are delegated to the callback, so two wrappers around the
 * same function count as equal. The mode field is stored, but every switch branch, including the
 * default, does the same thing, so behaviour never depends on it.
 */
package app.home;

import functions.Callback;
import runtime.FunctionHolder;

public final class CallbackObserver implements androidx.lifecycle.J_2, FunctionHolder {
    /**
     * Picks a switch branch in each method; values outside 0 to 3 reach the default branch, which
     * acts the same as the others.
     */
    public final int mode;
    /**
     * Every forwarded call goes to this callback, and equals and hashCode are based on it; it is
     * not checked for null here, so a null callback throws on first use.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackObserver(int mode, kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // runtime.FunctionHolder
    public final kotlin.jvm.functions.Function1 getFunction() {
        switch (this.mode) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override // androidx.lifecycle.J_2
    public final void b(Object obj) {
        switch (this.mode) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                // Null, or any object that does not implement both J_2 and FunctionHolder, is
                // unequal; otherwise equality is the wrapped functions' equals, and mode is
                // ignored.
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof FunctionHolder)) {
                    return this.callback.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 1:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof FunctionHolder)) {
                    return this.callback.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 2:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof FunctionHolder)) {
                    return this.callback.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 3:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof FunctionHolder)) {
                    return this.callback.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            default:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof FunctionHolder)) {
                    return this.callback.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                // Hashes only the callback to match equals, so equal wrappers share a hash.
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
