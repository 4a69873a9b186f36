/*
 * A suspend function object that runs the wrapped task in the caller's coroutine and ignores the
 * scope argument.
 */
package app.device

import kotlinx.coroutines.CoroutineScope

/** Executa a tarefa suspensa [task]. */
class ObserveCoroutine(private val task: SuspendTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
