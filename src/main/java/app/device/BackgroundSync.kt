/*
 * The background sync that DeviceApi.applyState starts once a listener is set: every few minutes it
 * refreshes the device state and hands it to the listener.
 */
package app.device

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object BackgroundSync {
    @Volatile
    var listener: ((DeviceState) -> Unit)? = null
    val started = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

/** kind 2: the device state sync. */
class SyncTask(val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(5 * 60_000L)
            DeviceApi.fetchStateWithRetry()?.let { BackgroundSync.listener?.invoke(it) }
        }
    }
}
