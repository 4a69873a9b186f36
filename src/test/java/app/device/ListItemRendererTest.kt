/*
 * Composes ListItemRenderer in a ComposeHost, mostly as a lazy column's item content, and checks
 * the printed node tree for three row shapes. These are id rows tied to a SelectionModel, catalog
 * rows that start an activity, and option rows that run their action. Two tests look at
 * recomposition: whether the renderer draws again when the composer skips, and when the click
 * lambdas it hands out are replaced.
 */
package app.device

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.LazyColumn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListItemRendererTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = ComposeHost(app)

    @After fun dispose() = host.dispose()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Composes the renderer as a lazy column's item content, as a screen does. */
    private fun showList(count: Int, renderer: () -> ListItemRenderer) = host.setContent {
        // The renderer is wrapped as a remembered composable lambda, so items(count, rows) calls
        // it once per index.
        val rows = ComposableLambdaFactory.remember(1, renderer(), currentComposer)
        LazyColumn { items(count, rows) }
    }

    /**
     * Row i of the lazy column, the host's first child.
     */
    private fun row(i: Int) = host.root.children[0].children[i]

    @Test fun kind0DrawsIdRowsAndTheHighlightFollowsTheSelection() {
        val selection = SelectionModel(2)
        // SelectionModel(2) starts with id 2 selected, so only the second row gets the tinted
        // background and selected=true.
        showList(3) { ListItemRenderer(listOf(1L, 2L, 3L), selection.selected, ListScroll(), selection) }
        idle()
        // Content colour and both click handlers are the same on every row; only background and
        // selected follow the selection.
        val accent = "contentColor=#FF2196F3 onClick onLongClick"
        assertEquals("""
            root
              lazyColumn
                surface item=0 shape=rounded(8.0) scale=1.05 background=#00000000 $accent
                  text "1" selected=false
                surface item=1 shape=rounded(8.0) scale=1.05 background=#242196F3 $accent
                  text "2" selected=true
                surface item=2 shape=rounded(8.0) scale=1.05 background=#00000000 $accent
                  text "3" selected=false

        """.trimIndent(), host.printScreen())
        // Clicking the third row selects its id 3, and after the looper runs the tint and
        // selected=true move there.
        row(2).onClick!!.invoke()
        idle()
        assertEquals(3L, selection.selected)
        assertEquals(listOf("#00000000", "#00000000", "#242196F3"), (0..2).map { Regex("background=(\\S+)").find(row(it).print())!!.groupValues[1] })
        assertEquals("text \"3\" selected=true\n", row(2).children[0].print())
        // The long click unselects only the selected row.
        row(1).action("onLongClick")!!.invoke()
        assertEquals(3L, selection.selected)
        row(2).action("onLongClick")!!.invoke()
        assertEquals(SelectionModel.NONE, selection.selected)
    }

    @Test fun kind1DrawsCatalogRowsThatOpenTheirItem() {
        val items = listOf(CatalogItem("10", "Filmes"), CatalogItem("20", "Séries"))
        // With selected id 20, the second catalog row is marked selected; clicking it starts an
        // activity carrying the item's id and name as extras.
        showList(2) { ListItemRenderer(items, ListScroll(), 20L, app, 1) }
        assertEquals("""
            lazyColumn
              row item=0 selected=false onClick
                text "Filmes"
              row item=1 selected=true onClick
                text "Séries"

        """.trimIndent(), host.root.children[0].print())
        row(1).onClick!!.invoke()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("20", opened.getStringExtra("catalogId"))
        assertEquals("Séries", opened.getStringExtra("catalogName"))
    }

    @Test fun kind2DrawsOptionRowsThatRunTheirOption() {
        val ran = ArrayList<String>()
        // Each option gets the context on click; the second records whether it was the same app
        // instance.
        val options = arrayListOf(OptionItem(1, "Legendas") { ran += "subs" }, OptionItem(2, "Áudio") { ran += "audio:" + (it === app) })
        showList(2) { ListItemRenderer(options, ListScroll(), 1L, app, 2) }
        assertEquals("row item=1 selected=false onClick\n  text \"Áudio\"\n", row(1).print())
        row(1).onClick!!.invoke()
        assertEquals(listOf("audio:true"), ran)
    }

    /** Runs on each tick, in a scope that is not itself invalidated: its composer skips. */
    @Composable private fun Item(@Suppress("UNUSED_PARAMETER") tick: Int, renderer: ListItemRenderer, flags: Int) {
        renderer.invoke(ItemScope, 0, ComposerImpl.wrap(currentComposer), flags)
    }

    @Test fun unchangedFlagsSkipWhenTheComposerSkips() {
        val ids = arrayListOf(1L)
        var tick by mutableIntStateOf(0)
        var flags = 146
        val renderer = ListItemRenderer(ids, 0L, ListScroll(), SelectionModel())
        host.setContent { Item(tick, renderer, flags) }
        // The id changes inside a plain list, which Compose does not see, so only the flags decide
        // whether the row is drawn again.
        ids[0] = 9L
        tick++
        idle()
        // With the flags unchanged, the renderer skips and the old text "1" stays.
        assertEquals("text \"1\" selected=false\n", host.root.children[0].children[0].print())
        flags = 128 or 2 or 32 // the index changed: rendered again
        tick++
        idle()
        // With the new flags the row is rendered again and shows the new id 9.
        assertEquals("text \"9\" selected=false\n", host.root.children[0].children[0].print())
    }

    @Test fun actionsAreRememberedUntilTheSelectionOrIdChanges() {
        val ids = mutableStateListOf(1L, 2L)
        // The model is held in state so that swapping it recomposes the list.
        var selection by mutableStateOf(SelectionModel())
        showList(2) { ListItemRenderer(ids, selection.selected, ListScroll(), selection) }
        val first = row(0).onClick
        row(1).onClick!!.invoke()
        idle()
        assertEquals("background=#242196F3", Regex("background=\\S+").find(row(1).print())!!.value)
        // Changing the selection to row 1 keeps row 0's click lambda the same instance.
        assertSame(first, row(0).onClick)
        ids[0] = 5L
        idle()
        val second = row(0).onClick
        // A new id for row 0 gives it a new click lambda, and so does a new SelectionModel.
        assertNotSame(first, second)
        selection = SelectionModel()
        idle()
        assertNotSame(second, row(0).onClick)
    }
}
