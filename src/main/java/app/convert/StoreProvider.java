package app.convert;

import androidx.lifecycle.ViewModelStoreOwner;

import app.di.DependencyScope;
import app.documents.ImageViewModel;
import app.encoding.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** The Koin view-model factory of ConvertSheetFragment's ImageViewModel, in the store of the owner ownerProvider gives. */
public final class StoreProvider implements Function0<Object> {
    public final Function0 ownerProvider;
    public final DependencyScope scope;
    public final int kind;

    public StoreProvider(Function0 ownerProvider, DependencyScope scope, int kind) {
        this.ownerProvider = ownerProvider;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ViewModels.resolve((ViewModelStoreOwner) this.ownerProvider.invoke(),
                Reflection.getOrCreateKotlinClass(ImageViewModel.class), null, null, this.scope);
    }
}
