/*
 * Checks the account settings screen against stub servers. A Robolectric-built SettingsActivity
 * loads the account from a stub Xtream panel and the device registration from a stub device API,
 * and its rows are compared one by one. A second test composes the screen directly, first with
 * null data and then with a P2P source. Each test pushes its shutdown work onto toStop, and
 * tearDown runs that work and clears Globals.currentSource so later tests start with no source.
 */
package app.device

import app.device.stub.DeviceApiServer
import app.device.stub.XtreamServer
import app.tela.player.SettingsActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreenTest {
    /**
     * Setting DeviceApi.appContext while the field is built gives every test the application
     * context before any DeviceApi call.
     */
    private val app = RuntimeEnvironment.getApplication().also { DeviceApi.appContext = it }
    private val toStop = mutableListOf<() -> Unit>()

    @After fun tearDown() {
        toStop.forEach { it() }
        Globals.currentSource = null
    }

    /** The section's children as "label: value" rows, the spacer as "" and the button as its label. */
    private fun rows(host: ComposeHost) = host.root.children[0].children.map { r ->
        (listOfNotNull(r.text) + r.children.map { it.text }).joinToString(": ")
    }

    @Test fun showsTheStubAccountAndChangesTheSource() {
        val xtream = XtreamServer()
        val device = DeviceApiServer()
        // The current source points at the stub panel, and the device API base URL is passed
        // through a system property that the teardown clears again.
        Globals.currentSource = SourceConfig(xtream.start(), "demo", "demo123")
        System.setProperty("device.api.bases", device.start())
        toStop += { xtream.stop(); device.stop(); System.clearProperty("device.api.bases") }
        // Registering first yields the mac and key that the expected MAC and Chave rows are built
        // from.
        val state = runBlocking { DeviceApi.registerDevice() }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val host = activity.host
        // The account loads asynchronously in produceState, so the test waits through settle until
        // the printed tree shows the active status.
        settle(2000, 10) { "Ativa" in host.root.print() }
        // Days left are the whole days between the expected expiry, in seconds, and now; integer
        // division drops any partial day, so 3 days and 5 seconds ahead gives 3.
        val days = (4102444800 - System.currentTimeMillis() / 1000) / 86400
        assertEquals(listOf(
            "Usuário: demo", "Status: Ativa", "Validade: " + SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(4102444800000)),
            "Situação: Expira em $days dias", "Conexões: 1 de 2", "Tipo: Teste", "Tipo de conta: IPTV",
            "Servidor: ${Globals.currentSource!!.dns}", "MAC: ${state.mac}", "Chave: ${state.key}", "", "Alterar fonte",
        ), rows(host))
        host.printScreen()
        // The last row of the section is the change-source button, and its click must start
        // LoginActivity, checked through Robolectric's record of started activities.
        host.root.children[0].children.last().onClick!!.invoke()
        assertEquals("app.tela.player.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun missingDataAndP2pSources() {
        val host = ComposeHost(app)
        toStop += { host.dispose() }
        val navigator = SettingsNavigator(app)
        host.setContent { AccountSettingsScreen(null, null, navigator) }
        // With no account and no server data, the first rows fall back to a dash, Offline,
        // Ilimitado, IPTV and Conectado; only those first five rows are compared.
        assertEquals(listOf("Usuário: -", "Status: Offline", "Validade: Ilimitado", "Tipo de conta: IPTV", "Servidor: Conectado"), rows(host).take(5))
        // A P2P source has no server row; an expired account's status shows as sent.
        Globals.currentSource = SourceConfig("p2p://canal", "ana", "x")
        val expired = AccountInfo("ana", "Expired", 1000, null, null, false)
        host.setContent { AccountSettingsScreen(expired, ServerInfo("ana", "http://painel"), navigator) }
        val shown = rows(host)
        assertEquals(listOf("Usuário: ana", "Status: Expired"), shown.take(2))
        assertEquals(listOf("Situação: Expirada", "Tipo de conta: P2P"), shown.subList(3, 5))
        assertEquals(0, shown.count { it.startsWith("Servidor") })
    }
}
