// Hands on to androidx.lifecycle.ViewModel (d = onCleared): the name this build's code calls it by.
package androidx.lifecycle;

public abstract class d0_2 extends ViewModel {
    protected void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
