/*
 * The settings screens' parts: the navigator that opens other screens from settings and remembers
 * the focused entry, the actions settings run, sections of label/value rows, and the focus modifier.
 */
package app.device

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SettingsNavigator(val context: Context) {
    /** The key of the settings entry that last had focus. */
    var focused: String? = null

    fun open(className: String) = context.startActivity(Intent().setClassName(context, className))
}

/** A settings action; kind 1 changes the source: it opens the login screen. */
class SettingsAction(private val navigator: SettingsNavigator, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        if (kind == 1) navigator.open("app.tela.player.LoginActivity")
        return Unit
    }
}

/** Marks a focusable settings entry by key; gaining focus records it in the navigator. */
fun Modifier.settingsFocus(navigator: SettingsNavigator, key: String): Modifier =
    then(NamedModifier("focus", key)).then(NamedModifier("onFocus", { navigator.focused = key }))

@Composable
fun SettingsSection(title: String, rows: @Composable () -> Unit) = Ui.node("section", Modifier, title, rows)

/** One label/value row. */
@Composable
fun Text(label: String, value: String) = Ui.node("row", Modifier, null) {
    Ui.text(label, Modifier)
    Ui.text(value, Modifier)
}
