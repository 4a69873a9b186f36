/*
 * The settings account screen for the current source: AccountSettingsScreen in a ComposeHost, with
 * the account and server info loaded from the source (null while loading or when the load fails).
 */
package app.tela.player

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import app.device.AccountInfo
import app.device.AccountSettingsScreen
import app.device.ComposeHost
import app.device.ServerInfo
import app.device.SettingsNavigator
import app.device.Sources

class SettingsActivity : Activity() {
    lateinit var host: ComposeHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = ComposeHost(this)
        val navigator = SettingsNavigator(this)
        host.setContent {
            val info by produceState<Pair<AccountInfo?, ServerInfo?>>(null to null) {
                value = try {
                    Sources.current?.accountInfo()
                } catch (e: Exception) {
                    null
                } ?: (null to null)
            }
            AccountSettingsScreen(info.first, info.second, navigator)
        }
    }

    override fun onDestroy() {
        host.dispose()
        super.onDestroy()
    }
}
