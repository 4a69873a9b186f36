/*
 * The home screen's list, composed by HomeScreen under its scroll spec: the hero for the first
 * visible VOD category, then live today, because, continue, the top ten, live, up to four VOD
 * shelves and up to two series shelves (categories neither hidden nor blocked), each section present
 * only when it has data. The key of the section at the top of the list is kept in scrollAnchor for
 * RestoreScroll.
 */
package app.device

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fluxoplay.mobile.R
import app.tela.player.data.WatchEntry

class HomeScrollSpec(@JvmField val listState: ListState, @JvmField val parent: ScrollSpec?) : ScrollSpec()

class HomeContent(
    private val listState: ListState,
    scrollSpec: ScrollSpec?,
    private val scrollAnchor: Array<String?>,
    private val vm: SourceCallback,
    private val firstCategory: MediaItem?,
    private val liveToday: List<WatchEntry>,
    private val because: Recommendation?,
    private val continueList: List<WatchEntry>,
    context: Context,
    private val topTen: List<*>,
    private val liveEntries: List<WatchEntry>,
    private val vodResource: Resource,
    private val seriesResource: Resource,
    private val startedAt: Long,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        ComposeBridge.call(p1) { Content() }
        return Unit
    }

    private fun rows(resource: Resource, prefix: String, count: Int) = ((resource.state as? Loaded)?.value as? List<*>).orEmpty()
        .filterIsInstance<MediaItem>().filter { "$prefix:${it.id}" !in UserPrefs.hiddenKeys && !Parental.isBlocked(vm, it) }.take(count)

    @Composable
    private fun History(title: Int, entries: List<WatchEntry>, arg: String? = null) {
        val c = ComposerImpl.wrap(currentComposer)
        val text = if (arg == null) UiResources.string(title, c) else UiResources.formatString(title, arrayOf(arg), c)
        HomeScreenKt.ShelfRow(text, HistoryItems(entries), c, 0)
    }

    @Composable
    private fun Content() {
        val sections = LinkedHashMap<String, @Composable () -> Unit>()
        sections["hero"] = { HomeScreenKt.HeroSection(vm, firstCategory, startedAt, ComposerImpl.wrap(currentComposer), 0) }
        if (liveToday.isNotEmpty()) sections["livetoday"] = { History(R.string.ui_live_today, liveToday) }
        if (because != null) sections["because"] = { History(R.string.ui_because, listOf(because.basedOn), because.basedOn.title) }
        if (continueList.isNotEmpty()) sections["continue"] = { History(R.string.ui_continue, continueList) }
        if (topTen.isNotEmpty()) sections["top10"] = { HomeScreenKt.TopTenShelf(vm, topTen, ComposerImpl.wrap(currentComposer), 0) }
        if (liveEntries.isNotEmpty()) sections["live"] = { History(R.string.ui_live, liveEntries) }
        rows(vodResource, "vod", 4).forEach {
            sections["vod-${it.id}"] = { HomeScreenKt.VodShelf(vm, it, ComposerImpl.wrap(currentComposer), 0) }
        }
        rows(seriesResource, "series", 2).forEach {
            sections["series-${it.id}"] = { HomeScreenKt.SeriesShelf(vm, it, ComposerImpl.wrap(currentComposer), 0) }
        }
        scrollAnchor[0] = sections.keys.elementAtOrNull(listState.firstVisibleItemIndex)
        LazyColumn {
            sections.forEach { (key, section) -> item(key) { section() } }
        }
    }
}
