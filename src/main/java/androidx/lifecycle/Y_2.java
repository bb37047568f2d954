// Hands on to androidx.lifecycle.LifecycleOwnerKt / ViewModelKt (f = lifecycleScope, h = viewModelScope): the name this build's code calls it by.
package androidx.lifecycle;

public final class Y_2 {
    private Y_2() {
    }

    public static u_2 f(LifecycleOwner owner) {
        return u_2.of(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static u_2 h(ViewModel viewModel) {
        return u_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
