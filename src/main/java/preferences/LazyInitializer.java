package preferences;

import app.ads.ActivityNavigator;
import app.ads.DialogManager;
import app.encoding.Scopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// SettingsScreen's Koin lookups, each with the screen's parameters: 5 ActivityNavigator, 6 DialogManager.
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
            case 5:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(ActivityNavigator.class));
            default:
                return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(DialogManager.class));
        }
    }
}
