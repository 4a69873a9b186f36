/*
 * Consumes the channel until it is closed and launches one ItemTask per taken item in the given
 * scope. Earlier tasks are not cancelled when new items arrive.
 */
package app.device

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ForEachJob(
    private val flow: Channel<Any?>,
    private val block: ItemHandler,
    private val onStart: State<*>,
    private val onStop: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        for (item in flow) {
            scope.launch(
                block = ItemTask(
                    item,
                    block,
                    onStart,
                    onStop
                )
            )
        }
    }
}
