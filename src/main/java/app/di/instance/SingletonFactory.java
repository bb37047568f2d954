package app.di.instance;

import app.di.definition.Definition;

import org.koin.core.instance.SingleInstanceFactory;

// Koin's single instance factory for a definition.
public final class SingletonFactory extends InstanceProvider {
    public SingletonFactory(Definition definition) {
        super(new SingleInstanceFactory<>(definition.bean));
    }
}
