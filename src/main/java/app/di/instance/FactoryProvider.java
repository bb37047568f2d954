package app.di.instance;

import app.di.definition.Definition;

import org.koin.core.instance.FactoryInstanceFactory;

// Koin's factory (a new instance per lookup) for a definition.
public final class FactoryProvider extends InstanceProvider {
    public FactoryProvider(Definition definition) {
        super(new FactoryInstanceFactory<>(definition.bean));
    }
}
