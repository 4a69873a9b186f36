/*
 * Polls task up to 12 times after a 120 ms start delay, 250 ms apart, stopping early when stopFlow
 * turns true. At most about 120 + 12 × 250 = 3120 ms pass before the final check.
 */
package app.device

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollLoop(
    private val cleanup: SourceCallback,
    private val itemSource: ItemSource,
    private val stopFlow: State<Boolean>,
    private val task: () -> Unit,
    private val flagFlow: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // An empty source means no waiting, no polling and no final callback.
        if (itemSource.size() == 0) return

        // Pequena espera antes da primeira tentativa
        delay(120)
        repeat(12) {
            if (stopFlow.value) return
            // Exceptions from task are swallowed so one failure does not end the loop.
            runCatching { task() }
            delay(250)
        }

        // Tentativas esgotadas: sem parada e sem término, chama o callback final
        if (!stopFlow.value && !cleanup.isFinished()) {
            runCatching { flagFlow() }
        }
    }
}
