/*
 * The start command (README), not a test: starts the device API and Xtream-Codes stub servers on
 * loopback, runs the launcher under Robolectric and prints each screen it shows. Inputs, as system
 * properties: start.login=user:pass logs in on the Xtream stub from the login screen, and
 * start.screen=settings then opens the account settings screen. It asserts nothing.
 */
package app.device

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.device.stub.DeviceApiServer
import app.device.stub.XtreamServer
import app.tela.player.LoginActivity
import app.tela.player.MainActivity
import app.tela.player.SettingsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test fun start() {
        val device = DeviceApiServer()
        val xtream = XtreamServer()
        System.setProperty("device.api.bases", device.start())
        val sourceUrl = xtream.start()
        try {
            var main = launch(MainActivity::class.java) { it.isFinishing || it.host != null }
            if (main.host == null) {
                val login = launch(LoginActivity::class.java) { true }
                show("login", login)
                val account = System.getProperty("start.login")?.split(':', limit = 2) ?: return
                login.server.setText(sourceUrl)
                login.user.setText(account[0])
                login.pass.setText(account.getOrElse(1) { "" })
                login.pass.onEditorAction(EditorInfo.IME_ACTION_DONE)
                settle { login.isFinishing || login.requireViewById<TextView>(app.fluxoplay.mobile.R.id.login_status).text.isNotEmpty() }
                if (!login.isFinishing) return show("login", login)
                main = launch(MainActivity::class.java) { it.host != null }
            }
            show("home", main.host!!)
            if (System.getProperty("start.screen") == "settings") show("settings", launch(SettingsActivity::class.java) { true }.host)
        } finally {
            device.stop()
            xtream.stop()
        }
    }

    private fun <T : Activity> launch(type: Class<T>, ready: (T) -> Boolean): T =
        Robolectric.buildActivity(type).setup().get().also { a -> settle { ready(a) } }

    /** Prints a composed screen once its tree has stopped changing for half a second. */
    private fun show(name: String, host: ComposeHost) = println("== $name\n" + settleScreen(host, 500))

    private fun show(name: String, activity: Activity) = println("== $name\n" + views(activity.requireViewById(android.R.id.content), ""))

    private fun views(view: View, indent: String): String {
        val text = (view as? TextView)?.let { " \"${it.text}\"" + (it.hint?.let { h -> " hint=\"$h\"" } ?: "") + (it.error?.let { e -> " error=\"$e\"" } ?: "") } ?: ""
        val id = runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { views(g.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName}$id$text\n$children"
    }
}
