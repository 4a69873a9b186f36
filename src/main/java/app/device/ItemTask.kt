/*
 * The task ForEachJob launches per item: calls the current onStart callback, handles the item, then
 * calls the current onStop callback (both read from their State when the task runs).
 */
package app.device

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

typealias ItemHandler = suspend (Any?) -> Unit

class ItemTask(
    private val item: Any?,
    private val handler: ItemHandler,
    private val onStart: State<*>,
    private val onStop: State<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (onStart.value as Function0<*>)()
        handler(item)
        (onStop.value as Function0<*>)()
    }
}
