/*
 * Checks DeviceApi against local DeviceApiServer stubs: each test starts stubs and points the
 * "device.api.bases" system property at their URLs. Registration, playlist changes, fallback
 * across bases, retries and state application are each checked. Every stub a test keeps running is
 * queued in toStop, and tearDown runs those actions and clears the property so no base list leaks
 * into the next test. The private statusCode state is read by reflection to see what DeviceApi
 * recorded after a call.
 */
package app.device

import androidx.compose.runtime.MutableState
import app.device.stub.DeviceApiServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceApiTest {
    /**
     * Stop actions queued by tests; tearDown runs them in the order they were added, also after a
     * failed assertion.
     */
    private val toStop = mutableListOf<() -> Unit>()

    private fun device(): Pair<DeviceApiServer, String> = DeviceApiServer().let { it to it.start() }

    /**
     * Gives a URL where nothing listens: the stub is started to claim a free port and stopped at
     * once, so requests to it fail to connect.
     */
    private fun deadBase(): String = device().let { (server, url) -> server.stop(); url }

    /**
     * Sets the base URLs DeviceApi tries, comma-joined in the given order, so bases(a, b) makes a
     * the first candidate.
     */
    private fun bases(vararg urls: String) = System.setProperty("device.api.bases", urls.joinToString(","))

    /**
     * The field is static, which is why get(null) works; the test has no other way to read it.
     */
    private val statusCode: Any?
        get() = (DeviceApi::class.java.getDeclaredField("statusCode").apply { isAccessible = true }.get(null) as MutableState<*>).value

    @Before fun setUp() {
        DeviceApi.appContext = RuntimeEnvironment.getApplication()
    }

    @After fun tearDown() {
        toStop.forEach { it() }
        System.clearProperty("device.api.bases")
    }

    @Test fun registersAndChangesPlaylists() = runBlocking {
        val (server, url) = device()
        toStop += { server.stop() }
        bases(url)
        // A non-zero start value, so the later check for 0 shows that registration set the code.
        DeviceApi.setStatusCode(-1)
        val state = DeviceApi.registerDevice()
        assertEquals(DeviceApi.getMac(), state.mac)
        assertTrue(state.key.isNotEmpty())
        assertEquals(0, statusCode)
        DeviceApi.addToPlaylist("Casa", "http://painel.local", "demo", "demo123")
        assertEquals(listOf(Playlist("Casa", "http://painel.local", "demo", "demo123")), PlaylistStore.playlists.value)
        DeviceApi.playlistAction("delete", "Casa", "", "", "")
        assertEquals(emptyList<Playlist>(), PlaylistStore.playlists.value)
    }

    @Test fun fallsBackRetriesAndFails() = runBlocking {
        val (first, firstUrl) = device()
        val known = """{"mac":"${DeviceApi.getMac()}","secret":"${DeviceApi.getSecret()}"}"""
        // A fresh stub knows no device, so before registration the state call answers 404 with an
        // empty body.
        assertEquals(404 to "", DeviceApi.postJson("$firstUrl/v2/device/state", known))
        // The dead base is listed first, so registration can only succeed by falling back to
        // firstUrl.
        bases(deadBase(), firstUrl)
        val registered = DeviceApi.registerDevice()
        assertEquals(200, DeviceApi.postJson("$firstUrl/v2/device/state", known).first)
        // After registration, fetching the state returns the same DeviceState that registerDevice
        // gave.
        assertEquals(registered, DeviceApi.fetchStateWithRetry())

        // The device API restarted empty: state answers 404, so the device registers again.
        first.stop()
        val (second, secondUrl) = device()
        toStop += { second.stop() }
        bases(secondUrl)
        // The mac survives the new registration, and the new stub then knows the device.
        assertEquals(registered.mac, DeviceApi.fetchStateWithRetry()?.mac)
        assertEquals(200, DeviceApi.postJson("$secondUrl/v2/device/state", known).first)

        // A loopback server that answers every path with status 522 and no body.
        val busy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        busy.createContext("/") { it.sendResponseHeaders(522, -1); it.close() }
        busy.start()
        toStop += { busy.stop(0) }
        val busyUrl = "http://127.0.0.1:${busy.address.port}"
        bases(busyUrl, secondUrl)
        // The 522 from the first base is passed over and the second base answers 200.
        assertEquals(200, DeviceApi.postWithFallback("/v2/device/state", known).first)
        bases(deadBase(), busyUrl)
        // With the dead base first and the 522 base last, the result is the last base's 522 with
        // an empty body.
        assertEquals(522 to "", DeviceApi.postWithFallback("/v2/device/state", known))

        bases(deadBase())
        // With every base dead, fetchStateWithRetry gives null and leaves statusCode at 0, while
        // fetchStateOrNull gives null and sets it to -1.
        assertNull(DeviceApi.fetchStateWithRetry())
        assertEquals(0, statusCode)
        assertNull(DeviceApi.fetchStateOrNull())
        assertEquals(-1, statusCode)
    }

    @Test fun firstApplyWithListenerStartsOneSync() {
        val kept = listOf(Playlist("Casa", "http://painel.local", "demo", "demo123"))
        PlaylistStore.playlists.value = kept
        // A listener is set so applyState has a sync to start; the queued stop action clears it
        // and cancels any child jobs left in the sync scope.
        BackgroundSync.listener = {}
        toStop += { BackgroundSync.listener = null; BackgroundSync.scope.coroutineContext.cancelChildren() }
        DeviceApi.applyState(DeviceState("02:00:00:00:00:01", "123456"))
        // Applying the same state twice must leave exactly one child job in the sync scope, and
        // the stored playlists stay as they were.
        DeviceApi.applyState(DeviceState("02:00:00:00:00:01", "123456"))
        assertTrue(BackgroundSync.started.get())
        assertEquals(1, BackgroundSync.scope.coroutineContext.job.children.count())
        assertEquals(kept, PlaylistStore.playlists.value)
    }
}
