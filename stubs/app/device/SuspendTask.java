/*
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal), the base of compiled suspend lambdas,
 * under a name Kotlin code can reach: start runs the lambda in a caller's coroutine (Kotlin calls
 * it as run(), SuspendTasks.kt).
 */
package app.device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda {
    protected SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A copy bound to completion, run up to its first suspension: its result or COROUTINE_SUSPENDED. */
    public final Object start(Continuation<?> completion) {
        return ((SuspendTask) (Continuation<?>) create(null, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
