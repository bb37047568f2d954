package inject;

import app.ads.ActivityNavigator;
import app.ads.InterstitialAdManager;
import app.ads.NetworkMonitor;
import app.ads.StoragePermissions;
import app.encoding.Scopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// WelcomeScreen's Koin lookups, each with the screen's parameters: 24 ActivityNavigator, 25 StoragePermissions,
// 26 InterstitialAdManager, 27 NetworkMonitor.
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Function0 parameters;

    public LazyInitializer(int kind, Object owner, Function0 parameters) {
        this.kind = kind;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 24:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(ActivityNavigator.class));
            case 25:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(StoragePermissions.class));
            case 26:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class));
            default:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
        }
    }
}
