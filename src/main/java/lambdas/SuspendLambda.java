// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda: the name this build's code calls it by.
package lambdas;

import n7.Continuation;
import n7.c_2;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements c_2<Object> {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation<?> completion);

    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, (Continuation) Continuation.of(completion));
    }
}
