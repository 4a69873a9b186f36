/*
 * Stands for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal), the base of compiled suspend
 * lambdas, which it extends. create(value, Cont) is its create(value, Continuation) under the renamed
 * Continuation; start runs the lambda in a caller's coroutine (Kotlin calls it as run(), SuspendTasks.kt).
 */
package app.device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements Cont {
    protected SuspendTask(int arity, Cont completion) {
        super(arity, completion);
    }

    public abstract Cont create(Object value, Cont completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, Cont.of(completion));
    }

    /** A copy bound to completion, run up to its first suspension: its result or COROUTINE_SUSPENDED. */
    public final Object start(Continuation<?> completion) {
        return ((SuspendTask) create(null, Cont.of(completion))).invokeSuspend(Unit.INSTANCE);
    }
}
