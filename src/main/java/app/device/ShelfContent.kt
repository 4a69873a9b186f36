/*
 * The rows' contents, each filling a lazy row: ShelfItems (a category's movies, kind 1, or series,
 * kind 0, each opening its details), TopTenContent (the top ten ranked, or as restart block kind 2
 * rerunning TopTenShelf), ShelfRowContent (hands the row's scope and snap behaviour to the content)
 * and HistoryItems (watch history entries).
 */
package app.device

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.tela.player.data.SeriesItem
import app.tela.player.data.WatchEntry

class ShelfItems(private val items: List<*>, category: MediaItem, private val vm: SourceCallback, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val scope = p1 as LazyListScope
        for (item in items) {
            when (item) {
                is VodItem -> scope.item(item.id) { PosterCard(item.title, item.image, OpenDetails(vm, kind, item)) }
                is SeriesItem -> scope.item(item.id) { PosterCard(item.title, item.image, OpenDetails(vm, kind, item)) }
            }
        }
        return Unit
    }
}

class TopTenContent private constructor(
    private val items: List<*>,
    private val vm: SourceCallback,
    private val changed: Int,
    private val restart: Boolean,
) : (Any?, Any?) -> Any? {
    constructor(items: List<*>, vm: SourceCallback) : this(items, vm, 0, false)

    constructor(vm: SourceCallback, items: List<*>, changed: Int, kind: Int) : this(items, vm, changed, true)

    override fun invoke(p1: Any?, p2: Any?): Any {
        if (restart) {
            HomeScreenKt.TopTenShelf(vm, items, p1 as ComposerImpl, changed or 1)
        } else {
            items.filterIsInstance<VodItem>().forEachIndexed { i, item ->
                (p1 as LazyListScope).item(item.id) {
                    Ui.node("row", Modifier, null) {
                        Ui.text("${i + 1}", Mod.with(Modifier, "fontSize", Units.format(Units.sp(64))))
                        PosterCard(item.title, item.image, OpenDetails(vm, 1, item))
                    }
                }
            }
        }
        return Unit
    }
}

class ShelfRowContent(private val content: (Any?, Any?) -> Any?, private val snap: SnapBehavior, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        content.invoke(p1, snap)
        return Unit
    }
}

class HistoryItems(private val entries: List<WatchEntry>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        entries.forEach { (p1 as LazyListScope).item(it.key) { PosterCard(it.title, it.image, null) } }
        return Unit
    }
}
