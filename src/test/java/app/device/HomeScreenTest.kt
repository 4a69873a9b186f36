/*
 * Drives HomeScreen in a ComposeHost against an XtreamServer stub and reads the printed UiNode
 * tree. start sets Globals.currentSource to the stub, loads UserPrefs, records the given watch
 * history from last entry to first, composes the screen and settles. Each check waits on settle,
 * which pumps the main looper until the printout stops changing, so loads started by composition
 * have answered. Sections are read by position: the hero first, then titled shelves whose second
 * child is the row of cards.
 */
package app.device

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.currentComposer
import app.device.stub.XtreamServer
import app.tela.player.data.WatchEntry
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = ComposeHost(app)
    private val vm = HomeViewModel()
    /**
     * Kept so tearDown stops whichever stub the test started.
     */
    private var server: XtreamServer? = null

    @After fun tearDown() {
        host.dispose()
        server?.stop()
        // Clearing the global source keeps one test's stub URL out of the next test.
        Globals.currentSource = null
    }

    private fun start(server: XtreamServer = XtreamServer(), history: List<WatchEntry> = emptyList()) {
        this.server = server
        Globals.currentSource = SourceConfig(server.start(), "demo", "demo123")
        UserPrefs.load(app)
        history.reversed().forEach { UserPrefs.recordWatch(it) }
        // HomeScreen is called through its compiled form, with the current composer wrapped in
        // ComposerImpl.
        host.setContent { HomeScreenKt.HomeScreen(vm, ComposerImpl.wrap(currentComposer), 0) }
        settle()
    }

    /** Runs the main looper until the printed screen has stayed the same for 300 ms (loads answer meanwhile). */
    private fun settle() = settleScreen(host, 300)

    /**
     * The screen's first child holds the sections; in the hero, the last child holds its texts,
     * buttons and page dots.
     */
    private fun sections() = host.root.children[0].children
    private fun hero() = sections()[0]
    private fun heroInfo() = hero().children.last()
    /**
     * Depth-first: a node's own text comes before its children's texts.
     */
    private fun texts(node: UiNode): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    /** Each section by its title; the hero as "hero". */
    private fun titles() = sections().map { if (it.kind == "box") "hero" else it.children[0].text!! }
    /**
     * Counts the cards in a shelf's second child; throws if no section has that title.
     */
    private fun rowSize(title: String) = sections().first { it.children.getOrNull(0)?.text == title }.children[1].children.size

    @Test fun showsTheCatalogAndTheHeroPlaysPagesAndOpensDetails() {
        start()
        host.printScreen()
        val info = heroInfo()
        assertEquals(
            listOf("Destaque", "Rota de Fuga", "2019 • Ação • ★ 7.4 • Filme",
                "Um motorista aceita um último serviço e atravessa a cidade perseguido.", "Assistir", "Detalhes"),
            texts(info),
        )
        val dots = info.children.last().children
        // Takes the width term after "height=3.0 " in each dot's modifier: the first dot is 17
        // wide and the other three 5, so the hero has four pages and the first one is current.
        assertEquals(listOf("width=17.0", "width=5.0", "width=5.0", "width=5.0"), dots.map { it.modifier.toString().substringAfter("height=3.0 ").substringBefore(' ') })
        // The current page's dot is drawn in the accent colour.
        assertTrue(dots[0].modifier.toString().contains(UiColor.format(Palette.accent)))

        // The Watch and Details buttons are found as the only row in the hero info with exactly
        // two children.
        val buttons = info.children.first { it.kind.startsWith("row") && it.children.size == 2 }.children
        buttons[0].onClick!!.invoke()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Watch starts a VIEW intent for the movie URL: the source's dns, then /movie/, user,
        // password and the stream id with .mkv.
        assertEquals("${Globals.currentSource!!.dns}/movie/demo/demo123/101.mkv", intent.dataString)
        buttons[1].onClick!!.invoke()
        // Details records the opened item as its kind and id, "vod:101".
        assertEquals("vod:101", vm.openedDetails.value)

        // Moving the fake clock on by one advance interval turns the hero to its next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HeroAutoAdvance.ADVANCE_MS))
        settle()
        assertEquals("Fogo Cruzado", texts(heroInfo())[1])
        assertEquals(
            listOf("hero", "Porque você assistiu Rota de Fuga", "Continuar assistindo", "Top 10 filmes", "Ação", "Comédia", "Drama", "Séries: Suspense", "Séries: Família"),
            titles(),
        )
    }

    @Test fun nothingWhileTheCategoryLoads() {
        Globals.currentSource = SourceConfig(XtreamServer().also { server = it }.start(), "demo", "demo123")
        // HeroSection is composed on its own for category "1"; before the looper runs, the load
        // has not answered and nothing is drawn.
        host.setContent { HomeScreenKt.HeroSection(vm, MediaItem("1", "Ação"), 0L, ComposerImpl.wrap(currentComposer), 0) }
        assertEquals(emptyList<String>(), texts(host.root))
        settle()
        assertEquals("Rota de Fuga", texts(host.root.children[0].children.last())[1])
    }

    @Test fun sectionsFollowTheHomeOrder() {
        val history = listOf(WatchEntry("live", "7", "Canal 7", null), WatchEntry("vod", "102", "Fogo Cruzado", null))
        start(history = history)
        assertEquals(
            listOf("hero", "Ao vivo hoje", "Porque você assistiu Fogo Cruzado", "Continuar assistindo", "Top 10 filmes",
                "Canais ao vivo", "Ação", "Comédia", "Drama", "Séries: Suspense", "Séries: Família"),
            titles(),
        )
        // With zoom and the live row turned off, "Canais ao vivo" leaves the shelves and the hero
        // image is drawn at scale 1.0.
        UserPrefs.heroZoom.value = false
        UserPrefs.showLiveRow.value = false
        settle()
        assertTrue("Canais ao vivo" !in titles())
        assertTrue(hero().children[0].children[1].children[0].modifier.toString().contains("scale 1.0"))
    }

    @Test fun hiddenAndBlockedCategoriesLeaveTheHeroAndShelves() {
        start()
        // Hiding "vod:1" removes the Ação shelf and moves the hero to an item from another
        // category.
        UserPrefs.hiddenKeys += "vod:1"
        settle()
        assertEquals("Casamento às Avessas", texts(heroInfo())[1])
        assertTrue("Ação" !in titles())
        // Blocking category "2" and hiding "series:10" leave Top 10, Drama and one series shelf,
        // with Top 10 down to 8 cards.
        vm.blockedCategories += "2"
        UserPrefs.hiddenKeys += "series:10"
        settle()
        assertEquals("Cartas ao Mar", texts(heroInfo())[1])
        assertEquals(listOf("hero", "Top 10 filmes", "Drama", "Séries: Família"), titles())
        assertEquals(8, rowSize("Top 10 filmes"))
        // Once "vod:3" is hidden too, no hero item is left and the hero shows the welcome text.
        UserPrefs.hiddenKeys += "vod:3"
        settle()
        assertEquals(listOf("Bem-vindo", "Adicione uma fonte para começar"), texts(hero()))
    }

    @Test fun aRefusedOrUnreachableSourceShowsTheWelcomeAndThrowsNothing() {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val caught = mutableListOf<Throwable>()
        // Anything thrown on this thread is collected instead of failing elsewhere; the original
        // handler is put back in finally.
        thread.setUncaughtExceptionHandler { _, e -> caught += e }
        // A URL where nothing listens: the stub is started for a free port and stopped at once.
        val nothingListens = XtreamServer().run { start().also { stop() } }
        UserPrefs.load(app)
        try {
            // Wrong credentials and a refused connection must both end on the welcome text, with
            // nothing thrown.
            for (source in listOf(SourceConfig(XtreamServer().also { server = it }.start(), "demo", "wrong"), SourceConfig(nothingListens, "demo", "demo123"))) {
                // A fresh host for each source keeps the first screen's state out of the second.
                val screen = ComposeHost(app)
                Globals.currentSource = source
                screen.setContent { HomeScreenKt.HomeScreen(vm, ComposerImpl.wrap(currentComposer), 0) }
                settleScreen(screen, 300)
                assertEquals(listOf("Bem-vindo", "Adicione uma fonte para começar"), texts(screen.root))
                screen.dispose()
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), caught)
    }

    @Test fun rowsAreCapped() {
        val catalog = File.createTempFile("catalog", ".json").apply { deleteOnExit() }
        // Movie category is id % 6, so each of categories 0 to 5 gets five movies.
        val movies = (1..30).joinToString(",") {
            """{"stream_id":$it,"name":"Filme $it","category_id":"${it % 6}","stream_icon":"p.jpg","rating":"$it","plot":"","genre":"","releasedate":"2020"}"""
        }
        // Series category is s((i-1)/26 + (i-1)/28): series 1 to 26 fall in s0, 27 and 28 in s1
        // (26/26 + 26/28 = 1), and 29 and 30 in s2 (28/26 + 28/28 = 2).
        val series = (1..30).joinToString(",") { """{"series_id":$it,"name":"Série $it","category_id":"s${(it - 1) / 26 + (it - 1) / 28}","cover":"c.jpg","plot":""}""" }
        val cats = (0..5).joinToString(",") { """{"category_id":"$it","category_name":"Cat $it"}""" }
        val seriesCats = (0..2).joinToString(",") { """{"category_id":"s$it","category_name":"Grupo $it"}""" }
        catalog.writeText(
            """{"account":{"username":"demo","password":"demo123"},"vod_categories":[$cats],"series_categories":[$seriesCats],
            "movies":[$movies],"series":[$series]}""",
        )
        // Twenty live entries, more than the live row shows.
        start(XtreamServer(catalog), history = (1..20).map { WatchEntry("live", "$it", "Canal $it", null) })
        // Only four movie category shelves and two series shelves are shown, in category order.
        assertEquals(listOf("Cat 0", "Cat 1", "Cat 2", "Cat 3"), titles().filter { it.startsWith("Cat") })
        assertEquals(listOf("Séries: Grupo 0", "Séries: Grupo 1"), titles().filter { it.startsWith("Séries") })
        assertEquals(10, rowSize("Top 10 filmes"))
        // Grupo 0 holds 26 series but its row shows 24; the 30 movies give 10 top cards and the 20
        // channels give 15.
        assertEquals(24, rowSize("Séries: Grupo 0"))
        assertEquals(15, rowSize("Canais ao vivo"))
    }
}
