/*
 * One entry of the watch history: its type ("vod", "series" or "live"), id and what the history
 * rows show.
 */
package app.tela.player.data

data class WatchEntry(
    val type: String,
    val id: String,
    val title: String,
    val image: String?,
) {
    val key: String get() = "$type:$id"
}
