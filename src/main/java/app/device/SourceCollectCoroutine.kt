/*
 * A suspend function object that, when invoked, hands the scope and the stored observer to the
 * loader's collect.
 */
package app.device

import kotlinx.coroutines.CoroutineScope

/** Coleta das fontes: repassa o escopo e o observador ao [SourceLoader]. */
class SourceCollectCoroutine(private val source: SourceLoader, private val flow: SourceObserver) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { source.collect(scope, flow) }
}
