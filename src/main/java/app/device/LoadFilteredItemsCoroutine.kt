/*
 * A suspend function object that returns the visible items of one category. The favourites
 * category converts FavEntry items to VOD or series form. Preloaded categories return the fallback
 * list as is. Search merges remote and local matches, and any other category asks source for its
 * items. Every path except the preloaded one drops items whose category id is in excludedIds.
 */
package app.device

import app.tela.player.data.FavEntry
import app.tela.player.data.SeriesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Carrega os itens da categoria (favoritos, lista pronta, busca ou fonte) sem os das categorias
 *  excluídas. Na busca junta o resultado remoto ao local, sem repetir ids. */
class LoadFilteredItemsCoroutine(
    private val category: String,
    private val items: ArrayList<FavEntry>,
    private val fallbackItems: List<SeriesEntry>?,
    private val query: String,
    private val source: suspend (String) -> List<Any>,
    private val excludedIds: Set<String>,
    private val isVod: Boolean,
    private val repository: SourceConfig,
) : suspend () -> List<Any> {

    override suspend fun invoke(): List<Any> {
        // Favoritos: reusa a lista completa.
        if (category == "__fav__") {
            return items.filter { it.categoryId !in excludedIds }
                .map { if (isVod) it.toVod() else it.toSeries() }
        }
        // Preloaded categories skip the delay and the exclusion filter, and a null fallback gives
        // an empty list.
        if (SeriesFilter.usesPreloadedList(category)) return fallbackItems ?: emptyList()
        // This 150 ms pause runs before every source or search call, but not for favourites or
        // preloaded categories.
        delay(150L)
        val raw = if (category == "__search__") {
            val q = SearchText.normalize(query)
            val all = source("__all__")
            val local = withContext(Dispatchers.Default) { SearchText.filterItems(q, all) }
            // Falha na busca remota só deixa de fora o resultado remoto.
            val remote = runCatching {
                val result = repository.search(query)
                // The remote results come first in the merged list, so on a duplicate id the
                // remote entry is kept. A null result or any thrown error leaves only the local
                // matches. Local matching uses the normalized query, while the repository receives
                // the raw one.
                if (result != null) (if (isVod) result.movies else result.series) as List<Any> else null
            }.getOrNull()
            ((remote ?: emptyList()) + local)
                .distinctBy { if (it is SeriesEntry) it.id else (it as SeriesItem).id }
        } else source(category)
        // Items that are neither SeriesEntry nor SeriesItem get a null category id. excludedIds
        // holds only strings, so such items are always kept.
        return raw.filter {
            when (it) {
                is SeriesEntry -> it.categoryId
                is SeriesItem -> it.categoryId
                else -> null
            } !in excludedIds
        }
    }
}
