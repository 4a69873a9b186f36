/*
 * Calls KeyExtractor with a kind number and an object, and checks what each kind returns. Map
 * entries become JSON members, items get prefixed ids, titles, images and plots fall back, and
 * some kinds change the object they are given.
 */
package app.device

import app.tela.player.data.SeriesItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class KeyExtractorTest {
    private val movie = VodItem("7", "Movie", "m.png", "1", null)
    private val series = SeriesItem("7", "Show", "s.png", "Plot", "2")

    private fun key(kind: Int, obj: Any?) = KeyExtractor(kind).invoke(obj)

    @Test fun mapEntryBecomesJsonMember() {
        assertEquals("\"k\":1", key(0, mapOf("k" to 1).entries.first()))
        // The quote and newline in the key are escaped, and the string value x is written without
        // quotes.
        assertEquals("\"a\\\"b\\n\":x", key(0, mapOf("a\"b\n" to "x").entries.first()))
    }

    @Test fun prefixesKeepKindsApart() {
        assertEquals("v7", key(6, movie))
        assertEquals("s7", key(6, series))
        assertEquals("m7", key(11, movie))
        assertEquals("s7", key(12, series))
        assertEquals("ep12", key(16, Episode("12")))
    }

    @Test fun titleImageAndDetailsFallBack() {
        assertEquals("Movie", key(3, movie))
        assertEquals("Show", key(3, series))
        // For an object it cannot read, kind 3 gives an empty string while kinds 4 and 5 give
        // null.
        assertEquals("", key(3, "other"))
        assertEquals("m.png", key(4, movie))
        assertNull(key(4, "other"))
        assertEquals("Plot", key(5, series))
        assertNull(key(5, movie))
    }

    @Test fun defaultKindStateAndActions() {
        assertEquals("SERIES", key(99, FilterKind.SERIES))
        assertEquals("all", key(-1, null))
        assertEquals(true, key(28, IdleState))
        // Any UiState other than IdleState gives false.
        assertEquals(false, key(28, object : UiState {}))
        val focus = FocusSettings()
        // Kind 1 returns Unit and turns canFocus off on the object passed in; kind 2 clears the
        // surface's player.
        assertSame(Unit, key(1, focus))
        assertFalse(focus.canFocus)
        val surface = PlayerSurface().apply { player = Any() }
        key(2, surface)
        assertNull(surface.player)
    }
}
