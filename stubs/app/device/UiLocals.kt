/*
 * Stands for Compose UI and foundation pieces the home screen holds: the typography and
 * bring-into-view locals, FocusRequester, rememberLazyListState with its state, and the snap
 * behaviour of a lazy row.
 */
package app.device

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer as RealComposer

object TypographyLocal {
    @JvmField val LOCAL = LocalKey(staticCompositionLocalOf { TypeScale() })
}

/** Stands for Compose foundation's BringIntoViewSpec: how a scrolled list brings a child into view. */
open class ScrollSpec

object ScrollLocals {
    @JvmField val LOCAL = ProvidableLocal<ScrollSpec>(staticCompositionLocalOf { ScrollSpec() })
}

object FocusKit {
    /** remember { FocusRequester() } at the slot the caller found empty. */
    @JvmStatic
    fun newHandle(composer: ComposerImpl) = FocusHandle().also { composer.updateRememberedValue(it) }
}

/** Stands for Compose foundation's LazyListState: the first visible item, moved by scrollTo. */
class ListState(first: Int) : ListScroll() {
    private val first = mutableIntStateOf(first)

    val firstVisibleItemIndex: Int get() = first.intValue

    fun scrollTo(index: Int) {
        first.intValue = index
    }
}

object ListStates {
    @JvmStatic
    fun remember(first: Int, composer: RealComposer, changed: Int): ListState = ComposeBridge.call(composer) { remember { ListState(first) } }
}

/** Stands for Compose foundation's snap fling behaviour of a lazy list. */
class SnapBehavior(@JvmField val state: ListState) {
    override fun toString() = "snap"

    companion object {
        @JvmStatic
        fun remember(state: ListState, composer: RealComposer): SnapBehavior = ComposeBridge.call(composer) { remember(state) { SnapBehavior(state) } }
    }
}
