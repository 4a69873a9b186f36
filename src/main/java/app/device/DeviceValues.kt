/*
 * DeviceApi's lazy values, one factory per kind: 17 the JSON format of device answers, 20, 21 and 24
 * the OkHttp clients, 22 a MAC-like id and 23 a secret. The id and the secret are made once and kept
 * in the app's SharedPreferences, so the device stays the same across starts. T is the type of the
 * value the kind makes.
 */
package app.device

import android.content.Context
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class LazyFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        17 -> deviceJson
        22 -> kept("mac") {
            // A locally administered, unicast address.
            random(6).also { it[0] = (it[0].toInt() and 0xFC or 0x02).toByte() }.joinToString(":") { "%02X".format(it) }
        }
        23 -> kept("secret") { random(16).joinToString("") { "%02x".format(it) } }
        // 20, 21 and 24: the clients, one OkHttpClient (one connection pool) under three names.
        else -> client
    } as T

    private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    private fun kept(name: String, make: () -> String): String {
        val prefs = DeviceApi.appContext.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString(name, null) ?: make().also { prefs.edit().putString(name, it).apply() }
    }

    private companion object {
        val client by lazy { OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build() }
    }
}
