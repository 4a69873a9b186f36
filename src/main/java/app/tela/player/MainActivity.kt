/*
 * The launcher: registers the device, takes the current source from the device's playlists and
 * opens the login screen when there is none.
 */
package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.device.DeviceApi
import app.device.Globals
import app.device.PlaylistStore
import app.device.SourceConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : Activity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceApi.appContext = applicationContext
        scope.launch {
            DeviceApi.fetchStateWithRetry()
            val playlist = PlaylistStore.playlists.value.firstOrNull()
            if (playlist == null) {
                startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                finish()
                return@launch
            }
            Globals.currentSource = SourceConfig(playlist.dns, playlist.user, playlist.pass)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
