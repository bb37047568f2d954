/*
 * Resolves one HomeFragment dependency per call from the fragment's scope, chosen by kind: 0
 * folder view model, 1 file menu sheet, 2 sorter, 3 Handler, 4 analytics, and any other kind the
 * fragment's activity.
 */
package app.home;

import app.encoding.Scopes;
import app.documents.FolderViewModel;
import app.convert.FileMenuSheet;
import app.ads.FileSorter;
import app.functions.UnitAction;
import app.internal.BaseLambda;
import kotlin.jvm.internal.Intrinsics;
import app.internal.Types;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ServiceProvider extends BaseLambda implements UnitAction {

    /**
     * This numbering differs from DependencyProvider's, so kind values cannot be carried over
     * between the two. ProviderFactory kind 22 needs a kind of 5 or more so that the activity
     * comes back as a ViewModelStoreOwner.
     */
    public final int kind;
    public final HomeFragment fragment;

    public ServiceProvider(HomeFragment homeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // app.functions.UnitAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Scopes.of(this.fragment).get(null, null, Types.of(FolderViewModel.class));
            case 1:
                return Scopes.of(this.fragment).get(null, null, Types.of(FileMenuSheet.class));
            case 2:
                return Scopes.of(this.fragment).get(null, null, Types.of(FileSorter.class));
            case 3:
                return Scopes.of(this.fragment).get(null, null, Types.of(Handler.class));
            case 4:
                return Scopes.of(this.fragment).get(null, null, Types.of(FirebaseAnalytics.class));
            default:
                // requireActivity throws if the fragment is detached.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
        }
    }
}
