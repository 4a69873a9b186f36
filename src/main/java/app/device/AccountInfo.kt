/*
 * The source's account (player_api.php's user_info: user, status, expiry in epoch seconds,
 * connections, trial) and server (server_info: its URL), and the account's situation derived from
 * the expiry.
 */
package app.device

import app.fluxoplay.mobile.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class AccountInfo(
    val username: String?,
    val status: String,
    val expiresAt: Long?,
    val maxConnections: Int?,
    val activeConnections: Int?,
    val isTrial: Boolean,
) {
    companion object {
        fun from(user: JsonObject) = AccountInfo(
            user.str("username"), user.str("status").orEmpty(), user.str("exp_date")?.toLongOrNull(),
            user.str("max_connections")?.toIntOrNull(), user.str("active_cons")?.toIntOrNull(), user.str("is_trial") == "1",
        )
    }
}

/** The server of a source: the source's user and the URL server_info gives (protocol, host, port). */
class ServerInfo(val username: String?, val url: String) {
    companion object {
        fun from(user: String, server: JsonObject) = ServerInfo(
            user,
            server.str("url")?.let { "${server.str("server_protocol") ?: "http"}://$it" + server.str("port")?.let { p -> ":$p" }.orEmpty() }.orEmpty(),
        )
    }
}

/** A string field of a player_api.php answer; a missing field or JSON null is null. */
internal fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.contentOrNull

object AccountSituation {
    /** Expired, expiring today or in N whole days; none without an expiry (missing or 0 is unlimited). */
    fun describe(expiresAt: Long?): String? {
        if (expiresAt == null || expiresAt <= 0) return null
        val left = expiresAt - System.currentTimeMillis() / 1000
        val days = (left / 86400).toInt()
        return when {
            left <= 0 -> appString(R.string.set_situation_expired)
            days == 0 -> appString(R.string.set_situation_today)
            else -> DeviceApi.appContext.resources.getQuantityString(R.plurals.set_situation_days, days, days)
        }
    }
}
