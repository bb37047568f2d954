// Hands on to androidx.lifecycle.ViewModelLazy and to the native ad layout's view binding (nativead.NativeAdBinding):
// the name this build's code calls them by. The built app merged these into one class, which PdfViewerScreen also uses
// for its text search (screen, core and running search in root, icon and action); this class keeps the three uses.
package adviews;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NativeAdBinding implements Lazy<Object> {
    private final ViewModelLazy<ViewModel> viewModel;
    /** The ad view (ad layout), or the screen (search). */
    public final Object root;
    public final Object headline;
    public final Object body;
    /** The call-to-action button (ad layout), or the running search (search). */
    public Object action;
    /** The icon (ad layout), or the core searched (search). */
    public final Object icon;

    /** The view model of class {@code type} of the store and factory given (by ViewModelLazy). */
    public NativeAdBinding(KClass type, Function0 storeProducer, Function0 factoryProducer) {
        this.viewModel = new ViewModelLazy(type, storeProducer, factoryProducer);
        this.root = null;
        this.headline = null;
        this.body = null;
        this.icon = null;
    }

    /** The text search of {@code screen} in {@code core}. */
    public NativeAdBinding(Activity screen, Object core) {
        this.viewModel = null;
        this.root = screen;
        this.headline = null;
        this.body = null;
        this.icon = core;
    }

    private NativeAdBinding(Object root, Object headline, Object body, Object action, Object icon) {
        this.viewModel = null;
        this.root = root;
        this.headline = headline;
        this.body = body;
        this.action = action;
        this.icon = icon;
    }

    /** The native ad layout inflated, its views in root, headline, body, action and icon. */
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        nativead.NativeAdBinding ad = nativead.NativeAdBinding.inflate(inflater);
        return new NativeAdBinding(ad.root, ad.headline, ad.body, ad.callToAction, ad.icon);
    }

    @Override
    public Object getValue() {
        return viewModel.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModel != null && viewModel.isInitialized();
    }
}
