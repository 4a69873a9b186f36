/*
 * Runs MainTask on the main dispatcher as a deferred job, starts the collector's handle, then
 * suspends until MainTask finishes and returns its result. With Main.immediate, when this is
 * already on the main thread MainTask runs up to its first suspension before start() is called.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CollectJob(
    private val collectorFlow: Collector,
    private val stateFlow: StateStore
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        val job = scope.async(
            Dispatchers.Main.immediate,
            block = MainTask(collectorFlow, stateFlow)
        )
        Handles.of((collectorFlow.state as CollectorState).handle).start()
        return job.await()
    }
}
