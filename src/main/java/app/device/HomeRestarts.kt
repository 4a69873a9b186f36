/*
 * The home screen's restart blocks: each reruns its composable with the arguments it was called
 * with when Compose recomposes that scope on its own (changed gains the force bit).
 */
package app.device

class HeroSectionRestart(
    private val vm: SourceCallback,
    private val heroVod: MediaItem?,
    private val marqueeStartedAt: Long,
    private val changed: Int,
    kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        HomeScreenKt.HeroSection(vm, heroVod, marqueeStartedAt, p1 as ComposerImpl, changed or 1)
        return Unit
    }
}

class HomeScreenRestart(private val vm: SourceCallback, private val changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        HomeScreenKt.HomeScreen(vm, p1 as ComposerImpl, changed or 1)
        return Unit
    }
}

/** Kinds 0 to 3 rerun SeriesShelf, 4 to 7 VodShelf. */
class ShelfRestart(private val vm: SourceCallback, private val category: MediaItem, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (kind < 4) {
            HomeScreenKt.SeriesShelf(vm, category, p1 as ComposerImpl, changed or 1)
        } else {
            HomeScreenKt.VodShelf(vm, category, p1 as ComposerImpl, changed or 1)
        }
        return Unit
    }
}

class ShelfRowRestart(private val title: String, private val content: (Any?, Any?) -> Any?, private val changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        HomeScreenKt.ShelfRow(title, content, p1 as ComposerImpl, changed or 1)
        return Unit
    }
}
