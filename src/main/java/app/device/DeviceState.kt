/*
 * What the device API sends and how it is asked: the device state (mac, key, playlists), a playlist
 * (an Xtream-Codes account), the published playlists, the configured base URLs, and the request that
 * posts a body through DeviceApi.postWithFallback and reads the answer as a DeviceState.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class DeviceState(val mac: String, val key: String, val playlists: List<Playlist>? = null)

@Serializable
data class Playlist(val name: String, val dns: String, val user: String, val pass: String)

object PlaylistStore {
    val playlists: MutableState<List<Playlist>> = mutableStateOf(emptyList())
}

object ApiConfig {
    /** The device API's base URLs in the order they are tried: system property device.api.bases, comma-separated. */
    val baseUrls: List<String>
        get() = System.getProperty("device.api.bases").orEmpty().split(',')
            .map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }
}

/** A device API answer with a non-2xx HTTP code. */
class ApiException(val code: Int) : Exception("HTTP $code")

internal val deviceJson = Json { ignoreUnknownKeys = true }

/** Posts json to path on the first base that answers; a non-2xx code throws ApiException. */
class DeviceRequest(private val json: JsonObject, private val path: String) : suspend (CoroutineScope) -> DeviceState {
    override suspend fun invoke(scope: CoroutineScope): DeviceState {
        val (code, body) = DeviceApi.postWithFallback(path, json.toString())
        if (code !in 200..299) throw ApiException(code)
        return deviceJson.decodeFromString(DeviceState.serializer(), body)
    }
}
