// Hands on to kotlin.Unit (INSTANCE): the name this build's code calls it by.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
