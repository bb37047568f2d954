package initializers;

import app.ads.DialogManager;
import app.encoding.Scopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// ConvertSheetFragment's Koin lookup with its parameters: 29 DialogManager.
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
        return Scopes.of(this.owner).get(null, this.parameters, Reflection.getOrCreateKotlinClass(DialogManager.class));
    }
}
