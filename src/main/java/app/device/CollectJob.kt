/*
 * Runs MainTask on the main dispatcher as a deferred job, starts the collector's handle, then
 * suspends until MainTask finishes and returns its result. With Main.immediate, when this is
 * already on the main thread MainTask runs up to its first suspension before start() is called.
 */
package app.device

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.job

class CollectJob(
    private val collectorFlow: Collector,
    private val stateFlow: MutableState<Any?>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        val job = scope.async(
            Dispatchers.Main.immediate,
            block = MainTask(collectorFlow, stateFlow)
        )
        (collectorFlow.state as CollectorState).handle.job.start()
        return job.await()
    }
}
