/*
 * A loader of sources that SourceCollectCoroutine runs: collect works in the given scope and reports
 * to the observer.
 */
package app.device

import kotlinx.coroutines.CoroutineScope

interface SourceObserver

interface SourceLoader {
    suspend fun collect(scope: CoroutineScope, observer: SourceObserver)
}
