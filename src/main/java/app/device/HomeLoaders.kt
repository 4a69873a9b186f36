/*
 * The home screen's loaders, run by ScreenSupport.produceResource off the main thread: the VOD
 * (kind 3) or series (kind 2) categories, a category's items (kind 0 the hero's movies, 1 a series
 * row, 2 a VOD row), the hero's details and the VOD items the trending shelf is built from; and the
 * selectors buildShelves reads a movie through (26 id, 27 category id, 24 rating, 25 title).
 */
package app.device

import kotlin.coroutines.Continuation

class LoadCategories(
    private val vm: SourceCallback,
    private val source: SourceConfig,
    cont: Continuation<*>?,
    private val kind: Int,
) : SuspendAction() {
    override suspend fun run(): Any? = if (kind == 3) source.vodCategories() else source.seriesCategories()
}

class LoadCategoryItems @JvmOverloads constructor(
    private val vm: SourceCallback,
    private val category: MediaItem?,
    private val source: SourceConfig,
    cont: Continuation<*>?,
    private val kind: Int = 0,
) : SuspendAction() {
    override suspend fun run(): Any? = when {
        category == null -> emptyList<Any>()
        kind == 1 -> source.seriesItems(category.id)
        else -> source.vodItems(category.id)
    }
}

class LoadHeroDetails(
    private val hero: HeroItem?,
    private val vm: SourceCallback,
    private val source: SourceConfig,
    cont: Continuation<*>?,
) : SuspendAction() {
    override suspend fun run(): Any? = hero?.let { source.vodDetails(it.id) }
}

class LoadTrending(private val source: SourceConfig, cont: Continuation<*>?, private val kind: Int) : SuspendAction() {
    override suspend fun run(): Any? = source.vodItems(SourceConfig.ALL)
}

class ShelfSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as VodItem
        return when (kind) {
            26 -> item.id
            27 -> item.categoryId
            24 -> item.rating?.toDoubleOrNull() ?: 0.0
            else -> item.title
        }
    }
}
