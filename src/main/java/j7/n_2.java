// Hands on to kotlin.Unit (a = INSTANCE): the name this build's code calls it by.
package j7;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n_2() {
    }
}
