/*
 * Stands for the app's device API (can't be had here): POST {base}/v2/device/register, /state and
 * /playlist with the JSON DeviceApi sends. Devices (mac, secret, key, playlists) live in memory;
 * register creates or finds the device, an unknown device gets 404, and every answer is the device's
 * state. DeviceApiServer().start() binds 127.0.0.1 on a free port and returns the base URL.
 */
package app.device.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class DeviceApiServer {
    private class Device(val secret: String?, val key: String, val playlists: MutableList<JsonObject> = mutableListOf())

    private val devices = HashMap<String, Device>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    fun start(): String {
        server.createContext("/v2/device/") { reply(it) }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() = server.stop(0)

    private fun reply(ex: HttpExchange) {
        val (code, body) = try {
            answer(ex.requestURI.path.substringAfterLast('/'), Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject)
        } catch (e: IllegalArgumentException) {
            400 to ""
        }
        ex.sendJson(code, body)
    }

    @Synchronized
    private fun answer(call: String, req: JsonObject): Pair<Int, String> {
        fun str(name: String) = req.str(name)
        val mac = str("mac") ?: return 400 to ""
        if (call == "register") devices.getOrPut(mac) { Device(str("secret"), (100000..999999).random().toString()) }
        val device = devices[mac]?.takeIf { it.secret == str("secret") } ?: return 404 to ""
        when (call) {
            "register", "state" -> {}
            "playlist" -> {
                val action = str("action")
                if (action != "add" && action != "delete") return 400 to ""
                // add replaces a playlist of the same name, delete takes it out.
                device.playlists.removeAll { it.str("name") == str("name") }
                if (action == "add") {
                    device.playlists += JsonObject(listOf("name", "dns", "user", "pass").associateWith { JsonPrimitive(str(it).orEmpty()) })
                }
            }
            else -> return 404 to ""
        }
        val state = mapOf("mac" to JsonPrimitive(mac), "key" to JsonPrimitive(device.key), "playlists" to JsonArray(device.playlists))
        return 200 to JsonObject(state).toString()
    }
}
