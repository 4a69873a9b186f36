/*
 * Category rules of the item loader: name matching for search, ignoring case and accents, and the
 * categories whose list the caller preloads (continue watching and the top ten).
 */
package app.device

import app.tela.player.data.SeriesItem
import java.text.Normalizer

object SearchText {
    private val marks = Regex("\\p{Mn}+")

    fun normalize(query: String): String =
        marks.replace(Normalizer.normalize(query.trim(), Normalizer.Form.NFD), "").lowercase()

    /** The items whose title contains q (already normalized). */
    fun <T> filterItems(q: String, items: List<T>): List<T> = items.filter {
        val title = when (it) {
            is VodItem -> it.title
            is SeriesItem -> it.title
            else -> return@filter false
        }
        normalize(title).contains(q)
    }
}

object SeriesFilter {
    private val preloaded = setOf("__continue__", "__top10__")

    fun usesPreloadedList(category: String): Boolean = category in preloaded
}
