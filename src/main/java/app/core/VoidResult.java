// Hands on to kotlin.Unit (INSTANCE): the name this build's code calls it by.
package app.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
