/*
 * The login screen: server address, user and password fields and a submit control. The fields'
 * editor actions run LoginFieldFocuser (server -> user -> pass -> submit). submit() adds the account
 * to the device's playlists through DeviceApi, makes it the current source and opens the home screen.
 */
package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.device.ApiException
import app.device.DeviceApi
import app.device.LoginFieldFocuser
import app.device.Globals
import app.device.SourceConfig
import app.fluxoplay.mobile.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginActivity : Activity() {
    lateinit var server: EditText
    lateinit var user: EditText
    lateinit var pass: EditText
    private lateinit var status: TextView
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        server = requireViewById(R.id.login_server)
        user = requireViewById(R.id.login_user)
        pass = requireViewById(R.id.login_pass)
        status = requireViewById(R.id.login_status)
        listOf(server, user, pass).forEachIndexed { kind, field ->
            field.setOnEditorActionListener { _, _, _ -> LoginFieldFocuser(this, kind).invoke(); true }
        }
        requireViewById<TextView>(R.id.login_submit).setOnClickListener { LoginFieldFocuser(this, 2).invoke() }
    }

    fun submit() {
        val empty = listOf(server, user, pass).filter { it.text.isBlank() }
        empty.forEach { it.error = getString(R.string.login_required) }
        if (empty.isNotEmpty()) return
        val dns = server.text.toString().trim().trimEnd('/')
        val name = user.text.toString().trim()
        scope.launch {
            try {
                // DeviceApi posts on the IO dispatcher.
                DeviceApi.addToPlaylist(name, dns, name, pass.text.toString())
                Globals.currentSource = SourceConfig(dns, name, pass.text.toString())
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()
            } catch (e: Exception) {
                status.text = getString(R.string.login_error, (e as? ApiException)?.code ?: -1)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
