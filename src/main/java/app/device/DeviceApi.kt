/*
 * Keeps this device's identity and its latest server state as Compose state, and sends JSON POST
 * requests to the device API over OkHttp. Register, state and playlist calls build a body from the
 * lazily created mac and secret, run a DeviceRequest on the IO dispatcher, then pass the result to
 * applyState and reset statusCode to 0. applyState publishes the state and its playlists, and may
 * start background sync. postWithFallback tries each configured base URL in order.
 */
package app.device

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object DeviceApi {

    private val lazyValue = lazy(LazyFactory<Json>(17))

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    lateinit var appContext: Context

    /**
     * Created on first access, which in this object happens only inside postJson.
     */
    private val httpClient: OkHttpClient by lazy(LazyFactory(20))

    private val state: MutableState<DeviceState?> = mutableStateOf(null)

    /** 0 ok, -1 rede, demais = HTTP da resposta. */
    private val statusCode: MutableState<Int> = mutableStateOf(0)

    private val fallbackHttpClient = lazy(LazyFactory<OkHttpClient>(21))

    /**
     * Computed once on first access, then reused unchanged in every request body built below.
     */
    private val secretDevice: String by lazy(LazyFactory(23))

    private val macDevice: String by lazy(LazyFactory(22))

    private val altHttpClient: OkHttpClient by lazy(LazyFactory(24))

    fun setStatusCode(code: Int) { statusCode.value = code }

    fun getMac(): String = macDevice

    fun getSecret(): String = secretDevice

    fun getState(): DeviceState? = state.value

    /**
     * Always replaces the current state. PlaylistStore is updated only when playlists is non-null,
     * so a response without playlists leaves the previous list in place.
     */
    fun applyState(newState: DeviceState) {
        state.value = newState

        newState.playlists?.let { playlists ->
            PlaylistStore.playlists.value = playlists
        }

        if (BackgroundSync.listener != null) {
            // Background sync is launched only by the call that flips started from false to true,
            // so repeated calls start one SyncTask while the flag stays set. With no listener
            // nothing starts, and a later call can still start it.
            if (BackgroundSync.started.compareAndSet(false, true)) {
                BackgroundSync.scope.launch(block = SyncTask(2))
            }
        }
    }

    /**
     * Here path is the full URL. execute() blocks, so this must run off the main thread. Non-2xx
     * codes are returned rather than thrown, and a missing body becomes an empty string.
     */
    fun postJson(path: String, json: String): Pair<Int, String> {
        val body = json.toRequestBody(jsonMediaType)

        val req = Request.Builder()
            .url(path)
            .header("Cache-Control", "no-cache")
            .method("POST", body)
            .build()

        return httpClient.newCall(req).execute().use { resp ->
            Pair(resp.code, resp.body?.string() ?: "")
        }
    }

    /** Tenta cada base em ordem; respostas >= 520 passam para a próxima, exceto na última. */
    @Throws(IOException::class)
    fun postWithFallback(path: String, json: String): Pair<Int, String> {
        // Example: with bases [A, B], a 522 from A moves on to B, and a 530 from B is returned as
        // is. An IOException from A also moves on to B.
        val bases = ApiConfig.baseUrls
        for ((index, base) in bases.withIndex()) {
            val isLastBase = index == bases.lastIndex
            val response = try {
                postJsonToBase(path, json, base)
            } catch (e: IOException) {
                if (isLastBase) throw e
                continue
            }
            if (!isLastBase && response.first >= 520) continue
            return response
        }
        // Reached only when baseUrls is empty.
        throw IOException("sem base da API")
    }

    fun postJsonToBase(path: String, json: String, base: String): Pair<Int, String> {
        val body = json.toRequestBody(jsonMediaType)
        val req = Request.Builder()
            .url(base + path)
            .header("Cache-Control", "no-cache")
            .method("POST", body)
            .build()

        return altHttpClient.newCall(req).execute().use { resp ->
            Pair(resp.code, resp.body?.string() ?: "")
        }
    }

    /**
     * On failure, sets statusCode to the HTTP code for ApiException or to -1 for IOException, then
     * rethrows.
     */
    suspend fun registerDevice(): DeviceState {
        return try {
            val json = buildJsonObject {
                put("mac", JsonPrimitive(macDevice))
                put("secret", JsonPrimitive(secretDevice))
                put("platform", JsonPrimitive("android"))
                put("model", JsonPrimitive(Build.MODEL ?: ""))
                put("version", JsonPrimitive("0.1.20"))
                put("brand", JsonPrimitive("demotv"))
                put("version_code", 42)
                put("store", JsonPrimitive(""))
            }

            val newState = withContext(Dispatchers.IO, DeviceRequest(json, "/v2/device/register"))
            applyState(newState)
            setStatusCode(0)
            newState
        } catch (e: ApiException) {
            setStatusCode(e.code)
            throw e
        } catch (e: IOException) {
            setStatusCode(-1)
            throw e
        }
    }

    /**
     * Has no catch, so a failure here leaves statusCode at its previous value.
     */
    suspend fun fetchDeviceState(): DeviceState {
        val json = buildJsonObject {
            put("mac", JsonPrimitive(macDevice))
            put("secret", JsonPrimitive(secretDevice))
            put("version", JsonPrimitive("0.1.20"))
            put("version_code", 42)
            put("store", JsonPrimitive(""))
        }

        val newState = withContext(Dispatchers.IO, DeviceRequest(json, "/v2/device/state"))
        applyState(newState)
        setStatusCode(0)
        return newState
    }

    /**
     * With no state yet it registers. Otherwise it refreshes, and a 404 falls back to registering.
     * Any failure other than cancellation yields null.
     */
    suspend fun fetchStateWithRetry(): DeviceState? = try {
        if (getState() == null) {
            registerDevice()
        } else {
            try {
                fetchDeviceState()
            } catch (e: ApiException) {
                // 404: registra o dispositivo de novo
                if (e.code != 404) throw e
                registerDevice()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * Always registers again, whatever the current state.
     */
    suspend fun fetchStateOrNull(): DeviceState? = try {
        registerDevice()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    suspend fun playlistAction(
        action: String,
        name: String?,
        dns: String,
        user: String,
        pass: String,
    ): DeviceState {
        val json = buildJsonObject {
            put("mac", JsonPrimitive(macDevice))
            put("secret", JsonPrimitive(secretDevice))
            put("action", JsonPrimitive(action))
            if (name != null) put("name", JsonPrimitive(name))
            // Delete sends only mac, secret, action and the optional name.
            if (action != "delete") {
                put("dns", JsonPrimitive(dns))
                put("user", JsonPrimitive(user))
                put("pass", JsonPrimitive(pass))
            }
        }

        val newState = withContext(Dispatchers.IO, DeviceRequest(json, "/v2/device/playlist"))
        applyState(newState)
        setStatusCode(0)
        return newState
    }

    suspend fun addToPlaylist(name: String, dns: String, user: String, pass: String): DeviceState =
        playlistAction("add", name, dns, user, pass)

}
