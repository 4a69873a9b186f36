/*
 * Stands for calling a compiled suspend lambda from Kotlin: run() runs the task in the caller's
 * coroutine, as invoking it does.
 */
package app.device

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SuspendTask.run(): Any? = suspendCoroutineUninterceptedOrReturn { start(it) }
