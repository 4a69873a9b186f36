/*
 * Screen helpers over the real runtime: produceResource runs a loader for its keys (Loading, then
 * Loaded with the loader's value, or Failed when it throws), sharedTransition marks a shared
 * element of the screen; StateOps remembers an updated state and builds the keyed shelves of a
 * kind's items (the "trending" shelf by rating, then one shelf per category by title), leaving out
 * blocked categories.
 */
package app.device

import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.Composer as RealComposer

object ScreenSupport {
    @JvmStatic
    fun produceResource(keys: Array<Any?>, producer: (Any?) -> Any?, composer: RealComposer): Resource = ComposeBridge.call(composer) {
        produceState(Resource(Loading), *keys) {
            value = Resource(
                try {
                    Loaded(suspendCoroutineUninterceptedOrReturn<Any?> { producer.invoke(it) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Failed
                }
            )
        }.value
    }

    @JvmStatic
    fun sharedTransition(modifier: Modifier, vm: SourceCallback, key: String, composer: RealComposer, changed: Int): Mod =
        Mod.with(modifier, "sharedElement", key)
}

object StateOps {
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: RealComposer): State<Any?> = ComposeBridge.call(composer) { rememberUpdatedState(value) }

    /** Selectors: the item's id, category id, rating and title. */
    @JvmStatic
    fun buildShelves(
        kind: String, categories: List<*>, blocked: Set<*>, loader: (Any?) -> Any?,
        id: (Any?) -> Any?, categoryId: (Any?) -> Any?, rating: (Any?) -> Any?, title: (Any?) -> Any?, composer: RealComposer, changed: Int,
    ): List<Shelf> {
        val state = ScreenSupport.produceResource(arrayOf("shelves", kind), loader, composer).state
        val items = ((state as? Loaded)?.value as? List<*>).orEmpty().filter { categoryId(it) !in blocked }.distinctBy { id(it) }
        if (items.isEmpty()) return emptyList()
        val byCategory = categories.filterIsInstance<MediaItem>().map { category ->
            Shelf("$kind-${category.id}", items.filter { categoryId(it) == category.id }.sortedBy { title(it) as String })
        }
        return listOf(Shelf("trending", items.sortedByDescending { rating(it) as Double })) + byCategory
    }
}
