/*
 * The form the decompiled callers hold suspend lambdas in: a producer is a Function1 taking its
 * continuation (SuspendAction), an effect body a Function2 taking its scope and continuation
 * (EffectAction). Each starts its suspend body with the continuation it is handed.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class SuspendAction : (Any?) -> Any? {
    abstract suspend fun run(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}

abstract class EffectAction : (Any?, Any?) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
