package app.di.instance;

import app.di.definition.Definition;

import org.koin.core.instance.ScopedInstanceFactory;

// Koin's scoped instance factory (one instance per scope) for a definition.
public final class ScopedFactory extends InstanceProvider {
    public ScopedFactory(Definition definition) {
        super(new ScopedInstanceFactory<>(definition.bean));
    }
}
