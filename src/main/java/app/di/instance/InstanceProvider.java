package app.di.instance;

import org.koin.core.instance.InstanceFactory;

// Holds the Koin instance factory that a module registers.
public abstract class InstanceProvider {
    public final InstanceFactory<Object> instanceFactory;

    protected InstanceProvider(InstanceFactory<Object> instanceFactory) {
        this.instanceFactory = instanceFactory;
    }
}
