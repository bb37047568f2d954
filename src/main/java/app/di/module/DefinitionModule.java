package app.di.module;

import app.di.instance.InstanceProvider;
import app.di.instance.SingletonFactory;

import java.util.Set;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

// A Koin module as the app's module code fills it: register(...), eagerInstances, scopes, createdAtStart.
public final class DefinitionModule {
    public final Module module;
    public final boolean createdAtStart;
    public final Set<Qualifier> scopes;
    public final EagerInstances eagerInstances = new EagerInstances();

    public DefinitionModule(Module module) {
        this.module = module;
        this.createdAtStart = module.get_createdAtStart();
        this.scopes = module.getScopes();
    }

    public final void register(InstanceProvider provider) {
        module.indexPrimaryType(provider.instanceFactory);
    }

    // The singles that are created when Koin starts.
    public final class EagerInstances {
        public final void add(SingletonFactory factory) {
            module.getEagerInstances().add((SingleInstanceFactory<?>) factory.instanceFactory);
        }
    }
}
