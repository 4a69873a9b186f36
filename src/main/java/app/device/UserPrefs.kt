/*
 * The user's home screen preferences, kept in SharedPreferences and held in Compose state so the
 * screen follows them: hero zoom, the live row, the hidden categories ("vod:<id>", "series:<id>")
 * and the watch history (newest first), from which continueWatching takes the movies and series.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.tela.player.data.WatchEntry
import org.json.JSONArray
import org.json.JSONObject

object UserPrefs {
    @JvmField val heroZoom = mutableStateOf(true)
    @JvmField val showLiveRow = mutableStateOf(true)
    @JvmField val hiddenKeys = mutableStateSetOf<String>()
    @JvmField val history = SnapshotStateList<WatchEntry>()
    private var prefs: SharedPreferences? = null

    /** Reads the stored preferences of this app. */
    @JvmStatic
    fun load(context: Context) {
        val p = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).also { prefs = it }
        heroZoom.value = p.getBoolean("hero_zoom", true)
        showLiveRow.value = p.getBoolean("show_live_row", true)
        hiddenKeys.clear()
        hiddenKeys.addAll(p.getStringSet("hidden", emptySet())!!)
        val json = JSONArray(p.getString("history", "[]"))
        history.clear()
        for (i in 0 until json.length()) json.getJSONObject(i).run {
            history.add(WatchEntry(getString("type"), getString("id"), getString("title"), optString("image").ifEmpty { null }))
        }
    }

    @JvmStatic
    fun continueWatching(): ArrayList<WatchEntry> = history.filterTo(ArrayList()) { it.type == "vod" || it.type == "series" }

    /** Puts entry first in the history, dropping an older entry with the same key. */
    @JvmStatic
    fun recordWatch(entry: WatchEntry) {
        history.removeAll { it.key == entry.key }
        history.add(0, entry)
        val json = JSONArray()
        history.forEach { json.put(JSONObject().put("type", it.type).put("id", it.id).put("title", it.title).put("image", it.image ?: "")) }
        prefs?.edit()?.putString("history", json.toString())?.apply()
    }
}
