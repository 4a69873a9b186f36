/*
 * What the home screen derives from the history the app keeps: the live channels watched (the
 * "live today" row) and the recommendation based on the latest movie or series watched.
 */
package app.device

import app.tela.player.data.WatchEntry

object HomeData {
    @JvmStatic
    fun liveToday(composer: Composer?): List<WatchEntry> = UserPrefs.history.filter { it.type == "live" }

    @JvmStatic
    fun becauseWatched(composer: Composer?): Recommendation? =
        UserPrefs.continueWatching().firstOrNull()?.let { Recommendation(it) }
}
