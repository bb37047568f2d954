/*
 * Resolves one ListFragment dependency per call from the fragment's scope, chosen by kind: 0
 * analytics, 1 folder view model, 2 file menu sheet, 3 sorter, 4 file manager, 5 Handler, and any
 * other kind the fragment's activity.
 */
package app.home;

import app.encoding.Scopes;
import app.convert.FileMenuSheet;
import app.documents.FolderViewModel;
import app.ads.FileManager;
import app.ads.FileSorter;
import app.functions.UnitAction;
import app.internal.BaseLambda;
import kotlin.jvm.internal.Intrinsics;
import app.internal.Types;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class DependencyProvider extends BaseLambda implements UnitAction {

    /**
     * Every value above 5 falls to the activity branch. ProviderFactory kind 4 casts this
     * provider's result to ViewModelStoreOwner, so only such a kind works there.
     */
    public final int kind;
    public final ListFragment owner;

    public DependencyProvider(ListFragment listFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = listFragment;
    }

    @Override // app.functions.UnitAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Scopes.of(this.owner).get(null, null, Types.of(FirebaseAnalytics.class));
            case 1:
                return Scopes.of(this.owner).get(null, null, Types.of(FolderViewModel.class));
            case 2:
                return Scopes.of(this.owner).get(null, null, Types.of(FileMenuSheet.class));
            case 3:
                return Scopes.of(this.owner).get(null, null, Types.of(FileSorter.class));
            case 4:
                return Scopes.of(this.owner).get(null, null, Types.of(FileManager.class));
            case 5:
                return Scopes.of(this.owner).get(null, null, Types.of(Handler.class));
            default:
                // requireActivity throws if the fragment is detached; the check that follows only
                // guards the declared non-null result.
                FragmentActivity requireActivity = this.owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
        }
    }
}
