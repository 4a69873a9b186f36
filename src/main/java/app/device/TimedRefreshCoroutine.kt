/*
 * A suspend function object that waits 2000 ms in the caller's coroutine and then fires
 * RefreshTrigger; it ignores the scope argument.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Espera 2 s e dispara o [RefreshTrigger]. */
class TimedRefreshCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { delay(2000L); RefreshTrigger.trigger() }
}
