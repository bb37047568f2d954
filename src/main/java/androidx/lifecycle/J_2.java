// Hands on to androidx.lifecycle.Observer (b = onChanged): the name this build's code calls it by.
package androidx.lifecycle;

public interface J_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
