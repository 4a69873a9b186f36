/*
 * The launcher: registers the device, takes the current source from the device's playlists, opens
 * the login screen when there is none, and otherwise shows the home screen in a ComposeHost. The
 * background sync's listener carries a playlist change to the screen.
 */
package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import app.device.BackgroundSync
import app.device.ComposeHost
import app.device.ComposerImpl
import app.device.DeviceApi
import app.device.Globals
import app.device.HomeScreenKt
import app.device.HomeViewModel
import app.device.Playlist
import app.device.PlaylistStore
import app.device.SourceConfig
import app.device.UserPrefs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : Activity() {
    private val scope = MainScope()
    private val shown = mutableStateOf<Playlist?>(null)

    /** The home screen's composition, once a source is shown. */
    var host: ComposeHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceApi.appContext = applicationContext
        UserPrefs.load(this)
        scope.launch {
            BackgroundSync.listener = { pickSource() }
            DeviceApi.fetchStateWithRetry()
            pickSource()
        }
    }

    private fun pickSource() {
        val playlists = PlaylistStore.playlists.value
        // The source the login screen chose stays current while it is one of the playlists.
        val current = Globals.currentSource
        val playlist = playlists.firstOrNull { it.dns == current?.dns && it.user == current.user } ?: playlists.firstOrNull()
        if (playlist == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        if (playlist != shown.value) {
            Globals.currentSource = SourceConfig(playlist.dns, playlist.user, playlist.pass)
            shown.value = playlist
        }
        if (host == null) {
            val vm = HomeViewModel()
            host = ComposeHost(this).apply {
                setContent { key(shown.value) { HomeScreenKt.HomeScreen(vm, ComposerImpl.wrap(currentComposer), 0) } }
            }
        }
    }

    override fun onDestroy() {
        host?.dispose()
        scope.cancel()
        super.onDestroy()
    }
}
