// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through lambdas.SuspendLambda): the name this build's code calls it by.
package app.coroutine;

public abstract class SuspendLambda extends lambdas.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
