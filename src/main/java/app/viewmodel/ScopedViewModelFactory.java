/*
 * Creates view models by handing three fields of the stored factoryParams to scope.a, whatever
 * class is requested. The variant that takes extras drops them and reuses that path, and the
 * class-token variant defers to i.a.
 */
package app.viewmodel;

import A3.f_2;

import U2.i;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;

import s8.c_2;

import y7.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedViewModelFactory implements h0_2 {

    public final c_2 scope;
    public final f_2 factoryParams;

    public ScopedViewModelFactory(c_2 scope, f_2 factoryParams) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.factoryParams = factoryParams;
    }

    @Override
    public final d0_2 a(Class cls) {
        f_2 factoryParams = this.factoryParams;
        // The arguments go in the order c, d, b, not in field order.
        return (d0_2) scope.a((q8.a_2) factoryParams.c, (x7.a_2) factoryParams.d, (d_2) factoryParams.b);
    }

    @Override
    public final d0_2 b(Class cls, p0.c_2 extras) {
        return a(cls);
    }

    @Override
    public final d0_2 c(d_2 modelClass, p0.c_2 extras) {
        return i.a(this, modelClass, extras);
    }
}
