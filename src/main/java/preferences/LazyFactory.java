package preferences;

import app.ads.ActivityNavigator;
import app.ads.DialogManager;
import app.ads.StoragePermissions;
import app.ads.InterstitialAdManager;
import app.ads.NetworkMonitor;
import app.files.adapter.FileListAdapter;
import app.encoding.Scopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Koin lookups of the screens, each with the screen's parameters, by kind: 7 ActivityNavigator (SubscriptionScreen);
// SearchScreen: 25 StoragePermissions, 26 DialogManager, 27 ActivityNavigator, 28 FileListAdapter.
public class LazyFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Function0 parameters;

    public LazyFactory(int kind, Object owner, Function0 parameters) {
        this.kind = kind;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // FileSelectionScreen: 1 ActivityNavigator, 2 FileListAdapter, 3 InterstitialAdManager, 4 NetworkMonitor
            case 1:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(ActivityNavigator.class));
            case 2:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(FileListAdapter.class));
            case 3:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class));
            case 4:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
            case 7:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(ActivityNavigator.class));
            case 25:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(StoragePermissions.class));
            case 26:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(DialogManager.class));
            case 27:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(ActivityNavigator.class));
            case 28:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(FileListAdapter.class));
            default:
                throw new IllegalArgumentException("No lookup of kind " + this.kind);
        }
    }
}
