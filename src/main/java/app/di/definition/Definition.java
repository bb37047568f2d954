package app.di.definition;

import app.lang.ClassRef;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

// A Koin bean definition as the app's module code writes it: (scope, type, definition, kind),
// kind 1 = single, 2 = factory, 3 = scoped.
public final class Definition {
    public final BeanDefinition<Object> bean;

    public Definition(Qualifier scopeQualifier, ClassRef type, Function2 definition, int kind) {
        Kind beanKind = kind == 1 ? Kind.Singleton : kind == 3 ? Kind.Scoped : Kind.Factory;
        this.bean = new BeanDefinition<Object>(scopeQualifier, type.kclass, null, definition, beanKind, Collections.emptyList());
    }
}
