/*
 * A collection CollectJob drives: the collector's state holds the producer's values channel and its
 * handle, a lazily started Job. MainTask, run on the main dispatcher, writes each value into the
 * store until the producer closes the channel and returns the last value stored.
 */
package app.device

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

class CollectorState(val handle: Job, val values: ReceiveChannel<Any?>)

class Collector(val state: Any)

class MainTask(private val collector: Collector, private val store: MutableState<Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (value in (collector.state as CollectorState).values) store.value = value
        return store.value
    }
}
