/*
 * A favourite kept by the user: a movie or series ("vod" or "series") with what its rows show,
 * turned back into the catalog item it was made from.
 */
package app.tela.player.data

import app.device.HeroItem
import app.device.VodItem

data class FavEntry(
    val type: String,
    val id: String,
    val title: String,
    val image: String?,
    val categoryId: String?,
) {
    val key: String get() = "$type:$id"

    fun toVod(): VodItem = HeroItem(id, title, image, categoryId, null)

    fun toSeries(): SeriesItem = SeriesItem(id, title, image, null, categoryId)
}
