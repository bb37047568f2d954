// Hands on to androidx.lifecycle.ViewModelLazy (final in the library: this one holds it): the name this build's code
// calls it by.
package ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class NativeAdBinding<VM extends ViewModel> implements Lazy<VM> {
    public final ViewModelLazy<VM> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NativeAdBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        this.lazy = new ViewModelLazy<VM>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
