/*
 * The series item of a source's catalog: id, title, cover image, plot details and category.
 */
package app.tela.player.data

data class SeriesItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val image: String?,
    @JvmField val details: String?,
    @JvmField val categoryId: String?,
)
