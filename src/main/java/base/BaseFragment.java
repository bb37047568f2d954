package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ads.PreferenceAdapter;
import app.encoding.Scopes;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Base of the app's bottom sheets: inflates the sheet's binding (held in {@link #binding} while the view exists),
 * receives the clicks of the sheet's views, and shows itself once under its tag. The sheets call some members by
 * other names (viewBinding, inflateBinding, the tag getters, dismissDialog/close, show, preferencesLazy): those are
 * the same members.
 */
public abstract class BaseFragment<B extends ViewBinding> extends BottomSheetDialogFragment implements View.OnClickListener {
    public B binding;
    /** The same binding as {@link #binding}. */
    public B viewBinding;

    /** The app's PreferenceAdapter (Koin single), looked up when first used. */
    public final Object preferences = app.encoding.Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> Scopes.of(this).get(null, null, Reflection.getOrCreateKotlinClass(PreferenceAdapter.class)));
    /** The same lazy PreferenceAdapter as {@link #preferences}. */
    public final Object preferencesLazy = preferences;

    /** The sheet's views; a sheet overrides this or {@link #inflateBinding}. */
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " has no binding");
    }

    /** The tag the sheet is shown under: its class name. */
    public String getTagName() {
        return getClass().getName();
    }

    public String getScreenTag() {
        return getTagName();
    }

    public String getFragmentTag() {
        return getTagName();
    }

    public String getTrackingName() {
        return getTagName();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        B created = (B) createBinding(inflater, container);
        this.binding = created;
        this.viewBinding = created;
        return created.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.viewBinding = null;
    }

    /** Shows the sheet unless it is already shown. */
    public final void showSheet(FragmentManager fragmentManager) {
        if (isAdded() || isVisible() || fragmentManager.findFragmentByTag(getTagName()) != null) {
            return;
        }
        show(fragmentManager, getTagName());
    }

    public final void show(FragmentManager fragmentManager) {
        showSheet(fragmentManager);
    }

    /** Closes the sheet if it is shown. */
    public final void dismissSheet() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public final void dismissDialog() {
        dismissSheet();
    }

    public final void close() {
        dismissSheet();
    }
}
