/*
 * Stands for an Xtream-Codes panel, the source's server (can't be had here): GET
 * {dns}/player_api.php?username=..&password=..[&action=..]. Without action: user_info and server_info
 * (this server's host and port as the request names them); actions: get_vod_categories,
 * get_vod_streams and get_series (optional category_id), get_vod_info (vod_id), get_series_categories,
 * get_series_info (series_id). Account and catalog come from catalog.json; wrong credentials get
 * auth 0. XtreamServer().start() binds 127.0.0.1 on a free port and returns the dns.
 */
package app.device.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class XtreamServer(catalogFile: File = File("stubs/app/device/stub/catalog.json")) {
    private val catalog = Json.parseToJsonElement(catalogFile.readText()).jsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    fun start(): String {
        // Only /player_api.php has a handler, so the image links that list() rewrites to point at
        // this server, and any stream URL, get the JDK server's 404 instead of a file. Every
        // answer, including a failed login, is sent with status 200.
        server.createContext("/player_api.php") { ex -> ex.sendJson(200, answer(ex).toString()) }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() = server.stop(0)

    private fun obj(vararg pairs: Pair<String, Any>) =
        JsonObject(pairs.associate { (k, v) -> k to (v as? JsonElement ?: (v as? Number)?.let(::JsonPrimitive) ?: JsonPrimitive(v.toString())) })

    private fun answer(ex: HttpExchange): JsonElement {
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
        }
        val account = catalog.getValue("account").jsonObject
        if (q["username"] != account.str("username") || q["password"] != account.str("password")) {
            return obj("user_info" to obj("auth" to 0))
        }
        val host = ex.requestHeaders.getFirst("Host") ?: "${server.address.hostString}:${server.address.port}"
        // Image paths in the catalog are relative to this server.
        fun list(name: String) = catalog.getValue(name).jsonArray.map { item ->
            JsonObject(item.jsonObject.mapValues { (k, v) -> if (k == "stream_icon" || k == "cover") JsonPrimitive("http://$host/${v.jsonPrimitive.content}") else v })
        }
        fun inCategory(items: List<JsonObject>) = JsonArray(items.filter { q["category_id"] == null || it.str("category_id") == q["category_id"] })
        fun find(name: String, key: String, id: String?) = list(name).find { it.str(key) == id }
        val none = JsonArray(emptyList())
        return when (val action = q["action"]) {
            null -> obj(
                "user_info" to JsonObject(account + ("auth" to JsonPrimitive(1))),
                "server_info" to obj("url" to host.substringBeforeLast(':'), "port" to host.substringAfterLast(':'),
                    "server_protocol" to "http", "timestamp_now" to System.currentTimeMillis() / 1000),
            )
            "get_vod_categories", "get_series_categories" -> catalog.getValue(action.removePrefix("get_"))
            "get_vod_streams" -> inCategory(list("movies").map { m ->
                JsonObject(m.filterKeys { it in listOf("stream_id", "name", "stream_icon", "rating", "category_id", "container_extension") } +
                    ("stream_type" to JsonPrimitive("movie")))
            })
            "get_series" -> inCategory(list("series").map { JsonObject(it - "episodes") })
            "get_vod_info" -> find("movies", "stream_id", q["vod_id"])?.let { m ->
                obj("info" to JsonObject(m + ("movie_image" to m.getValue("stream_icon"))),
                    "movie_data" to JsonObject(m.filterKeys { it in listOf("stream_id", "name", "category_id", "container_extension") }))
            } ?: none
            "get_series_info" -> find("series", "series_id", q["series_id"])?.let { s ->
                obj("info" to JsonObject(s - "episodes"), "episodes" to s.getValue("episodes"))
            } ?: none
            else -> none
        }
    }
}
