/*
 * The movie item of a source's catalog. HeroItem (the home screen's hero) and SeriesEntry (the
 * category loader's name) are this one item; a source builds HeroItem so every caller's cast holds,
 * with the movie's container extension.
 */
package app.device

open class VodItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val image: String?,
    @JvmField val categoryId: String?,
    @JvmField val rating: String?,
) {
    override fun equals(other: Any?) = other is VodItem && other.id == id && other.title == title &&
        other.image == image && other.categoryId == categoryId && other.rating == rating

    override fun hashCode() = id.hashCode()

    override fun toString() = "VodItem($id, $title)"
}

class HeroItem(id: String, title: String, image: String?, categoryId: String?, rating: String?, @JvmField val extension: String? = null) :
    VodItem(id, title, image, categoryId, rating)

typealias SeriesEntry = VodItem
