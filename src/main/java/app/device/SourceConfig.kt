/*
 * The current source: one Xtream-Codes account (dns, user, pass) of the device's playlists, read from
 * the panel's player_api.php over OkHttp. Movies come as HeroItem and series as SeriesItem; the
 * category "__all__" asks for every item. search matches names across the whole catalog.
 */
package app.device

import app.tela.player.data.SeriesItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SourceConfig(val dns: String, val user: String, val pass: String) {

    fun address(): String = dns

    suspend fun vodItems(categoryId: String): List<HeroItem> = list("get_vod_streams", categoryId).map {
        HeroItem(it.str("stream_id").orEmpty(), it.str("name").orEmpty(), it.str("stream_icon"), it.str("category_id"), it.str("rating"), it.str("container_extension"))
    }

    suspend fun seriesItems(categoryId: String): List<SeriesItem> = list("get_series", categoryId).map {
        SeriesItem(it.str("series_id").orEmpty(), it.str("name").orEmpty(), it.str("cover"), it.str("plot"), it.str("category_id"))
    }

    suspend fun search(query: String): SearchResult {
        val q = SearchText.normalize(query)
        return SearchResult(SearchText.filterItems(q, vodItems(ALL)), SearchText.filterItems(q, seriesItems(ALL)))
    }

    suspend fun vodCategories(): List<MediaItem> = categories("get_vod_categories")

    suspend fun seriesCategories(): List<MediaItem> = categories("get_series_categories")

    private suspend fun categories(action: String) = call(action, emptyMap()).jsonArray.map {
        MediaItem(it.jsonObject.str("category_id").orEmpty(), it.jsonObject.str("category_name").orEmpty())
    }

    /** A movie's details from get_vod_info; the backdrop falls back to the poster. */
    suspend fun vodDetails(id: String): HeroDetails? = (call("get_vod_info", mapOf("vod_id" to id)) as? JsonObject)?.get("info")?.jsonObject?.let {
        val backdrop = (it["backdrop_path"] as? JsonArray)?.firstOrNull()?.jsonPrimitive?.content
        HeroDetails(backdrop ?: it.str("movie_image"), it.str("name"), it.str("releasedate")?.take(4), it.str("genre"), it.str("rating"), it.str("plot"))
    }

    /** The stream URL of a movie in its container (mp4 when the listing gives none). */
    fun movieUrl(id: String, extension: String?): String = "$dns/movie/$user/$pass/$id.${extension ?: "mp4"}"

    /** The account and the server as player_api.php answers without an action; a refused login (auth 0) has neither. */
    suspend fun accountInfo(): Pair<AccountInfo?, ServerInfo?> {
        val answer = call(null, emptyMap()).jsonObject
        if (answer["user_info"]?.jsonObject?.str("auth") != "1") return null to null
        return AccountInfo.from(answer.getValue("user_info").jsonObject) to
            answer["server_info"]?.jsonObject?.let { ServerInfo.from(user, it) }
    }

    private suspend fun list(action: String, categoryId: String): List<JsonObject> {
        val params = if (categoryId == ALL) emptyMap() else mapOf("category_id" to categoryId)
        return call(action, params).jsonArray.map { it.jsonObject }
    }

    /** One player_api.php call (a null action asks for the account); a non-2xx code throws IOException. */
    private suspend fun call(action: String?, params: Map<String, String>): JsonElement = withContext(Dispatchers.IO) {
        val url = "$dns/player_api.php".toHttpUrl().newBuilder()
            .addQueryParameter("username", user).addQueryParameter("password", pass)
            .apply { if (action != null) addQueryParameter("action", action) }
            .apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            Json.parseToJsonElement(it.body?.string().orEmpty())
        }
    }

    companion object {
        const val ALL = "__all__"
        private val client = OkHttpClient()
    }
}

/** The source's matches for a search. */
class SearchResult(val movies: List<HeroItem>, val series: List<SeriesItem>)

object SourceType {
    /** P2P sources are the addresses that are not http(s) URLs (e.g. "p2p://..."); no address is not P2P. */
    fun isP2p(address: String?): Boolean = address != null && !Regex("^https?://", RegexOption.IGNORE_CASE).containsMatchIn(address)
}
