/*
 * The home screen's data: a category (MediaItem), a movie's details (HeroDetails), a keyed shelf of
 * items, a recommendation built from the history, and the load state a screen resource goes
 * through (Loading, then Loaded with the producer's value, or Failed when the producer threw).
 */
package app.device

import app.tela.player.data.WatchEntry

data class MediaItem(@JvmField val id: String, @JvmField val name: String)

data class HeroDetails(
    @JvmField val backdrop: String?,
    @JvmField val title: String?,
    @JvmField val year: String?,
    @JvmField val genre: String?,
    @JvmField val rating: String?,
    @JvmField val overview: String?,
)

class Shelf(@JvmField val key: String, @JvmField val items: List<*>)

/** "Because you watched": the watched entry it starts from. */
class Recommendation(@JvmField val basedOn: WatchEntry)

open class LoadState

object Loading : LoadState()

class Loaded(@JvmField val value: Any?) : LoadState()

object Failed : LoadState()

class Resource(@JvmField val state: LoadState)
