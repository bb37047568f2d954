// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through lambdas.SuspendLambda): the name this build's code calls it by.
package coroutines;

public abstract class SuspendLambda extends lambdas.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
