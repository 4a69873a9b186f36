/*
 * Runs LoadFilteredItemsCoroutine against an XtreamServer stub inside runTest, whose virtual clock
 * shows any delay the loader takes. The load helper fills defaults, so each test names only the
 * arguments it changes. The tests cover the whole source, favourites, preloaded lists and search,
 * checking where items come from, how excluded category ids are dropped and in what order results
 * merge.
 */
package app.device

import app.device.stub.XtreamServer
import app.tela.player.data.FavEntry
import app.tela.player.data.SeriesItem
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines look up android.os.Build, which a plain JVM cannot load for later tests.
@RunWith(RobolectricTestRunner::class)
class LoadFilteredItemsCoroutineTest {
    private val server = XtreamServer()
    private lateinit var source: SourceConfig

    @Before fun setUp() {
        source = SourceConfig(server.start(), "demo", "demo123")
    }

    @After fun tearDown() = server.stop()

    private fun load(
        category: String,
        excluded: Set<String> = emptySet(),
        isVod: Boolean = true,
        query: String = "",
        favs: List<FavEntry> = emptyList(),
        fallback: List<SeriesEntry>? = null,
        local: suspend (String) -> List<Any> = source::vodItems,
        repository: SourceConfig = source,
    ) = LoadFilteredItemsCoroutine(category, ArrayList(favs), fallback, query, local, excluded, isVod, repository)

    /**
     * Items are VodItem or SeriesItem here; anything else fails the cast.
     */
    private fun ids(items: List<Any>) = items.map { if (it is VodItem) it.id else (it as SeriesItem).id }

    @Test fun sourceItemsLessExcludedAfterPause() = runTest {
        val items = load("__all__", excluded = setOf("2"))()
        // The whole-source load takes 150 ms of virtual time, then drops the items in excluded
        // category 2.
        assertEquals(150L, currentTime)
        assertEquals(listOf("101", "102", "103", "104", "301", "302", "303", "304"), ids(items))
        // The third item comes back as a HeroItem whose poster URL starts with the source's dns.
        assertEquals(HeroItem("103", "O Último Trem", "${source.dns}/posters/103.jpg", "1", "7.9"), items[2])
    }

    @Test fun favouritesAndPreloadedLists() = runTest {
        val favs = listOf(FavEntry("vod", "101", "Rota de Fuga", null, "1"), FavEntry("vod", "201", "Vizinhos", null, "2"))
        // Favourites become HeroItem for VOD and SeriesItem otherwise, built from the entries, and
        // the one in category 2 is dropped.
        assertEquals(listOf(HeroItem("101", "Rota de Fuga", null, "1", null)), load("__fav__", setOf("2"), favs = favs)())
        assertEquals(listOf(SeriesItem("101", "Rota de Fuga", null, null, "1")), load("__fav__", setOf("2"), isVod = false, favs = favs)())
        val top = listOf(VodItem("201", "Vizinhos", null, "2", null))
        // The preloaded list is returned even though its one item sits in the excluded category 2.
        assertEquals(top, load("__top10__", setOf("2"), fallback = top)())
        assertEquals(emptyList<Any>(), load("__continue__")())
        // None of these loads move the virtual clock.
        assertEquals(0L, currentTime)
    }

    @Test fun searchMergesRemoteThenLocal() = runTest {
        val local: suspend (String) -> List<Any> = {
            listOf(
                HeroItem("900", "Rota Local", null, "1", null),
                HeroItem("101", "Rota de Fuga (cópia)", null, "1", null),
                HeroItem("901", "Rota Escondida", null, "3", null),
                HeroItem("902", "Outro", null, "1", null),
            )
        }
        // Case and accents are ignored; 304 (Rota Sul) and 901 sit in the excluded category 3.
        val found = load("__search__", setOf("3"), query = " RÔTA", local = local)()
        // Remote hits come before local ones; local 101 repeats a remote id and is dropped, so the
        // remote title is kept.
        assertEquals(listOf("101", "900"), ids(found))
        assertEquals("Rota de Fuga", (found[0] as VodItem).title)
        assertEquals(listOf("501"), ids(load("__search__", isVod = false, query = "rota", local = { emptyList() })()))
        // A failing remote search (refused credentials) leaves the local matches.
        val refused = SourceConfig(source.dns, "demo", "wrong")
        // With refused credentials only local matches remain, in the local list's order, still
        // without category 3.
        assertEquals(listOf("900", "101"), ids(load("__search__", setOf("3"), query = "rota", local = local, repository = refused)()))
    }
}
