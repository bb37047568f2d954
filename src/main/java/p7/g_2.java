// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (l = create, n = invokeSuspend): the name this build's code calls it by.
package p7;

import n7.Continuation;
import n7.c_2;

public abstract class g_2 extends lambdas.SuspendLambda {
    protected g_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract c_2 l(Object value, c_2 completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(value, Continuation.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }
}
