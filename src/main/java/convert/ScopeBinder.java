package convert;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.DependencyScope;
import app.documents.DocumentListViewModel;
import app.encoding.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The view-model factory producer of a screen's ViewModelLazy: Koin's factory in the screen's scope, by kind.
 * 1: DocumentListViewModel (SearchScreen).
 */
public final class ScopeBinder implements Function0<ViewModelProvider.Factory> {
    public final ViewModelStoreOwner owner;
    public final DependencyScope scope;
    public final int kind;

    public ScopeBinder(ViewModelStoreOwner owner, DependencyScope scope, int kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        switch (this.kind) {
            case 1:
                return ViewModels.resolve(this.owner, Reflection.getOrCreateKotlinClass(DocumentListViewModel.class), null, null, this.scope);
            default:
                throw new IllegalArgumentException("No view model of kind " + this.kind);
        }
    }
}
