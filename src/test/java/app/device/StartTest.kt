/*
 * Checks which first screen MainActivity picks. With no playlist, it finishes and starts
 * LoginActivity. Once playlists exist and a current source is set, it composes the home screen,
 * whose printed tree is expected to contain "Destaque". Only the device API stub runs for the
 * first case, and the Xtream stub starts just before the playlists are added.
 */
package app.device

import app.device.stub.DeviceApiServer
import app.device.stub.XtreamServer
import app.tela.player.LoginActivity
import app.tela.player.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val device = DeviceApiServer()
    private val xtream = XtreamServer()

    @After fun tearDown() {
        device.stop()
        xtream.stop()
        System.clearProperty("device.api.bases")
    }

    @Test fun noPlaylistOpensLoginAndAPlaylistOpensHome() {
        System.setProperty("device.api.bases", device.start())
        val empty = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Finishing signals the redirect; settle runs the looper for up to its default 10 s.
        settle { empty.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(empty).nextStartedActivity?.component?.className)

        DeviceApi.appContext = RuntimeEnvironment.getApplication()
        val source = xtream.start()
        // The source the login screen left current is shown, not the first playlist.
        runBlocking {
            DeviceApi.addToPlaylist("outro", source, "outro", "x")
            DeviceApi.addToPlaylist("demo", source, "demo", "demo123")
        }
        Globals.currentSource = SourceConfig(source, "demo", "demo123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // host is null until composition is in place, hence the safe calls; waiting ends once the
        // printed tree mentions Destaque.
        settle { home.host?.root?.print()?.contains("Destaque") == true }
        assertTrue(home.host!!.root.print().contains("Destaque"))
    }
}
