/*
 * Resolves one dependency for a home or convert screen per call; kind chooses the lookup and also
 * the concrete types that owner and params must have. Most kinds look up a type in the owner
 * fragment's dependency scope and pass params as the second argument. Kinds 4, 10, 16, 22 and 28
 * instead invoke owner as a provider, treat its result as a ViewModelStoreOwner, and resolve a
 * DocumentListViewModel with params as the scope. Kinds come in per-screen blocks in a fixed type
 * order.
 */
package app.home;

import app.encoding.Scopes;
import app.encoding.ViewModels;
import app.ads.DialogManager;
import app.ads.StoragePermissions;
import app.ads.ActivityNavigator;
import app.ads.InterstitialAdManager;
import app.common.ActionHandler;
import app.di.DependencyScope;
import app.files.adapter.FileListAdapter;
import app.documents.DocumentListViewModel;
import app.convert.ConvertSheetFragment;
import app.functions.UnitAction;
import app.internal.BaseLambda;
import app.internal.TypeRef;
import app.internal.Types;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ProviderFactory extends BaseLambda implements UnitAction {

    /**
     * Kinds 0 to 28 are explicit cases; any other value, negatives included, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: a fragment for scope lookups, or a provider for the
     * view-model kinds. Otherwise the cast throws ClassCastException.
     */
    public final Object owner;
    /**
     * For scope lookups this is the screen's parameter provider; for the view-model kinds it is a
     * DependencyScope.
     */
    public final Object params;

    /**
     * Nothing is checked here; a mismatched owner or params fails only when invoke casts them.
     */
    public ProviderFactory(int kind, Object owner, Object params) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override // app.functions.UnitAction
    public final Object invoke() {
        switch (this.kind) {
            // ListFragment block, kinds 0 to 4, with ActivityProvider3 params. It has no
            // InterstitialAdManager entry, so its types start at DialogManager.
            case 0: {
                DependencyScope scope = Scopes.of((ListFragment) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (ActivityProvider3) this.params, type);
            }
            case 1: {
                DependencyScope scope = Scopes.of((ListFragment) this.owner);
                TypeRef type = Types.of(StoragePermissions.class);
                return scope.get(null, (ActivityProvider3) this.params, type);
            }
            case 2: {
                DependencyScope scope = Scopes.of((ListFragment) this.owner);
                TypeRef type = Types.of(ActivityNavigator.class);
                return scope.get(null, (ActivityProvider3) this.params, type);
            }
            case 3: {
                DependencyScope scope = Scopes.of((ListFragment) this.owner);
                TypeRef type = Types.of(FileListAdapter.class);
                return scope.get(null, (ActivityProvider3) this.params, type);
            }
            // Example: a DependencyProvider owner of kind 6 or more returns the fragment's
            // activity, which serves as the ViewModelStoreOwner. A DependencyProvider of kind 0
            // would return FirebaseAnalytics, and the cast would fail.
            case 4:
                return ViewModels.resolve((ViewModelStoreOwner) ((DependencyProvider) this.owner).invoke(), Types.of(DocumentListViewModel.class), null, null, (DependencyScope) this.params);
            // HomeFragment2 block, kinds 5 to 10, with ActivityHelperProvider params. Type order:
            // InterstitialAdManager, DialogManager, StoragePermissions, ActivityNavigator,
            // FileListAdapter, then the view model.
            case 5: {
                DependencyScope scope = Scopes.of((HomeFragment2) this.owner);
                TypeRef type = Types.of(InterstitialAdManager.class);
                return scope.get(null, (ActivityHelperProvider) this.params, type);
            }
            case 6: {
                DependencyScope scope = Scopes.of((HomeFragment2) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (ActivityHelperProvider) this.params, type);
            }
            case 7: {
                DependencyScope scope = Scopes.of((HomeFragment2) this.owner);
                TypeRef type = Types.of(StoragePermissions.class);
                return scope.get(null, (ActivityHelperProvider) this.params, type);
            }
            case 8: {
                DependencyScope scope = Scopes.of((HomeFragment2) this.owner);
                TypeRef type = Types.of(ActivityNavigator.class);
                return scope.get(null, (ActivityHelperProvider) this.params, type);
            }
            case 9: {
                DependencyScope scope = Scopes.of((HomeFragment2) this.owner);
                TypeRef type = Types.of(FileListAdapter.class);
                return scope.get(null, (ActivityHelperProvider) this.params, type);
            }
            // owner is a DependencyProvider2, and its result must be a ViewModelStoreOwner.
            case 10:
                return ViewModels.resolve((ViewModelStoreOwner) ((DependencyProvider2) this.owner).invoke(), Types.of(DocumentListViewModel.class), null, null, (DependencyScope) this.params);
            // HomeFileListFragment block, kinds 11 to 16, with the same type order and
            // FragmentActivityLookup params.
            case 11: {
                DependencyScope scope = Scopes.of((HomeFileListFragment) this.owner);
                TypeRef type = Types.of(InterstitialAdManager.class);
                return scope.get(null, (FragmentActivityLookup) this.params, type);
            }
            case 12: {
                DependencyScope scope = Scopes.of((HomeFileListFragment) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (FragmentActivityLookup) this.params, type);
            }
            case 13: {
                DependencyScope scope = Scopes.of((HomeFileListFragment) this.owner);
                TypeRef type = Types.of(StoragePermissions.class);
                return scope.get(null, (FragmentActivityLookup) this.params, type);
            }
            case 14: {
                DependencyScope scope = Scopes.of((HomeFileListFragment) this.owner);
                TypeRef type = Types.of(ActivityNavigator.class);
                return scope.get(null, (FragmentActivityLookup) this.params, type);
            }
            case 15: {
                DependencyScope scope = Scopes.of((HomeFileListFragment) this.owner);
                TypeRef type = Types.of(FileListAdapter.class);
                return scope.get(null, (FragmentActivityLookup) this.params, type);
            }
            // owner is a ServiceLookupLambda, invoked again on each call.
            case 16:
                return ViewModels.resolve((ViewModelStoreOwner) ((ServiceLookupLambda) this.owner).invoke(), Types.of(DocumentListViewModel.class), null, null, (DependencyScope) this.params);
            // HomeFragment block, kinds 17 to 22, with ActivityProvider params; for example, kind
            // 19 yields StoragePermissions from HomeFragment's scope.
            case 17: {
                DependencyScope scope = Scopes.of((HomeFragment) this.owner);
                TypeRef type = Types.of(InterstitialAdManager.class);
                return scope.get(null, (ActivityProvider) this.params, type);
            }
            case 18: {
                DependencyScope scope = Scopes.of((HomeFragment) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (ActivityProvider) this.params, type);
            }
            case 19: {
                DependencyScope scope = Scopes.of((HomeFragment) this.owner);
                TypeRef type = Types.of(StoragePermissions.class);
                return scope.get(null, (ActivityProvider) this.params, type);
            }
            case 20: {
                DependencyScope scope = Scopes.of((HomeFragment) this.owner);
                TypeRef type = Types.of(ActivityNavigator.class);
                return scope.get(null, (ActivityProvider) this.params, type);
            }
            case 21: {
                DependencyScope scope = Scopes.of((HomeFragment) this.owner);
                TypeRef type = Types.of(FileListAdapter.class);
                return scope.get(null, (ActivityProvider) this.params, type);
            }
            // owner is a ServiceProvider; only its kinds 5 and up return the activity this cast
            // needs.
            case 22:
                return ViewModels.resolve((ViewModelStoreOwner) ((ServiceProvider) this.owner).invoke(), Types.of(DocumentListViewModel.class), null, null, (DependencyScope) this.params);
            // HomeFragment3 block, kinds 23 to 28, with ActivityProvider2 params.
            case 23: {
                DependencyScope scope = Scopes.of((HomeFragment3) this.owner);
                TypeRef type = Types.of(InterstitialAdManager.class);
                return scope.get(null, (ActivityProvider2) this.params, type);
            }
            case 24: {
                DependencyScope scope = Scopes.of((HomeFragment3) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (ActivityProvider2) this.params, type);
            }
            case 25: {
                DependencyScope scope = Scopes.of((HomeFragment3) this.owner);
                TypeRef type = Types.of(StoragePermissions.class);
                return scope.get(null, (ActivityProvider2) this.params, type);
            }
            case 26: {
                DependencyScope scope = Scopes.of((HomeFragment3) this.owner);
                TypeRef type = Types.of(ActivityNavigator.class);
                return scope.get(null, (ActivityProvider2) this.params, type);
            }
            case 27: {
                DependencyScope scope = Scopes.of((HomeFragment3) this.owner);
                TypeRef type = Types.of(FileListAdapter.class);
                return scope.get(null, (ActivityProvider2) this.params, type);
            }
            // owner is a KoinDependencyProvider, and its result must be a ViewModelStoreOwner.
            case 28:
                return ViewModels.resolve((ViewModelStoreOwner) ((KoinDependencyProvider) this.owner).invoke(), Types.of(DocumentListViewModel.class), null, null, (DependencyScope) this.params);
            // Every kind from 29 up resolves DialogManager for a ConvertSheetFragment owner with
            // ActionHandler params.
            default: {
                DependencyScope scope = Scopes.of((ConvertSheetFragment) this.owner);
                TypeRef type = Types.of(DialogManager.class);
                return scope.get(null, (ActionHandler) this.params, type);
            }
        }
    }
}
