/*
 * Robolectric tests of the login screen, run against two stub HTTP servers on loopback: a device
 * API and an Xtream-Codes source. The device API's base address goes into the device.api.bases
 * system property, and the source's address goes into the screen's server field. setUp starts both
 * servers and registers the device before each test, and tearDown stops them and clears the
 * property so it does not carry into later tests. One test steps through the keyboard actions and
 * submits a full form. The other checks the empty-field error and the message shown when the
 * device API cannot be reached.
 */
package app.device

import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.device.stub.DeviceApiServer
import app.device.stub.XtreamServer
import app.tela.player.LoginActivity
import app.tela.player.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val device = DeviceApiServer()
    private val xtream = XtreamServer()
    private lateinit var xtreamUrl: String

    @Before fun setUp() {
        System.setProperty("device.api.bases", device.start())
        xtreamUrl = xtream.start()
        // The context is set and registerDevice runs to completion under runBlocking before any
        // test builds an activity.
        DeviceApi.appContext = RuntimeEnvironment.getApplication()
        runBlocking { DeviceApi.registerDevice() }
    }

    @After fun tearDown() {
        device.stop()
        xtream.stop()
        System.clearProperty("device.api.bases")
    }

    /**
     * setup() drives the activity to its resumed state, and the three fields are then filled; only
     * the password differs between tests, and submitting is left to the caller.
     */
    private fun form(pass: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        server.setText(xtreamUrl)
        user.setText("demo")
        // The this qualifier is needed because the parameter pass shadows the field inside apply.
        this.pass.setText(pass)
    }

    @Test fun editorActionsMoveFocusAndSubmit() {
        val login = form("demo123")
        login.server.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertTrue(login.user.isFocused)
        login.user.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertTrue(login.pass.isFocused)
        // DONE on the password field submits, and the stub servers answer on their own threads, so
        // settle runs the main looper for up to 5 s in 10 ms steps.
        login.pass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val started = shadowOf(login)
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in next the moment
        // it appears; asking again would give null.
        settle(5000, 10) { started.nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Exactly one playlist is expected, built from the form's values.
        assertEquals(listOf(Playlist("demo", xtreamUrl, "demo", "demo123")), PlaylistStore.playlists.value)
        assertEquals(xtreamUrl, Sources.current?.address())
    }

    @Test fun emptyFieldAndFailureShowErrors() {
        val empty = form("")
        empty.pass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the empty password gets an error; user holds demo and gets none, and nothing is
        // saved.
        assertNotNull(empty.pass.error)
        assertNull(empty.user.error)
        assertTrue(PlaylistStore.playlists.value.isEmpty())

        // Nothing is expected to answer on port 1, so adding the source fails, and the status is
        // expected to report code -1.
        System.setProperty("device.api.bases", "http://127.0.0.1:1")
        val failing = form("demo123")
        failing.pass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val status = failing.requireViewById<android.widget.TextView>(app.fluxoplay.mobile.R.id.login_status)
        settle(5000, 10) { status.text.isNotEmpty() }
        assertEquals("Não foi possível adicionar a fonte (código -1)", status.text.toString())
        // A failed add must not leave the login screen.
        assertNull(shadowOf(failing).nextStartedActivity)
    }
}
