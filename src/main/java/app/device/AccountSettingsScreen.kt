/*
 * Builds the account section of settings as label/value rows taken from the nullable account and
 * server info, with placeholders where either is missing. A P2P check on the current source
 * address decides both the account-kind row and whether the server row appears. The MAC and key
 * rows appear only when DeviceApi returns a state. The section ends with a change-source button
 * whose action is remembered per navigator.
 */
package app.device

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fluxoplay.mobile.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/** Tela de informações da conta: usuário, status, validade, situação, conexões, tipo (teste),
 *  tipo de conta, servidor e chaves do dispositivo. Se os dados não carregaram, mostra
 *  placeholder. No fim, o botão "Alterar fonte". */
@Composable
fun AccountSettingsScreen(
    account: AccountInfo?,
    server: ServerInfo?,
    navigator: SettingsNavigator,
) {
    SettingsSection(stringResource(R.string.set_account)) {
        // The username comes from the account first, then from the server, and falls back to "-".
        Text(stringResource(R.string.set_username), account?.username ?: server?.username ?: "-")
        Text(
            stringResource(R.string.set_status),
            when {
                // The comparison ignores case, so "Active" or "ACTIVE" shows the localized active
                // label. A null account shows offline, and any other status is shown as received.
                account?.status?.lowercase() == "active" -> stringResource(R.string.set_status_active)
                account == null -> stringResource(R.string.set_status_offline)
                else -> account.status
            },
        )
        Text(
            stringResource(R.string.set_expiration),
            account?.expiresAt?.takeIf { it > 0 }?.let {
                val format: DateFormat = SimpleDateFormat(appString(R.string.data_datetime_pattern), AppLocale.current)
                format.format(Date(it * 1000))
            } ?: appString(R.string.data_unlimited),
        )
        // Situação derivada da validade, não o status cru da API.
        AccountSituation.describe(account?.expiresAt)?.let {
            // The first character is uppercased so the described situation reads as a label.
            Text(stringResource(R.string.set_situation), it.replaceFirstChar { ch -> ch.uppercase() })
        }
        val maxConnections = account?.maxConnections
        // The connections row appears only when a maximum is known, and a missing active count
        // shows as 0.
        if (maxConnections != null) {
            Text(
                stringResource(R.string.set_connections),
                stringResource(R.string.set_connections_value, account?.activeConnections ?: 0, maxConnections),
            )
        }
        if (account?.isTrial == true) {
            Text(stringResource(R.string.set_type), stringResource(R.string.set_trial))
        }
        Text(stringResource(R.string.set_account_kind), if (SourceType.isP2p(Sources.current?.address())) "P2P" else "IPTV")
        // Linha do servidor só no modo IPTV.
        if (!SourceType.isP2p(Sources.current?.address())) {
            Text(
                stringResource(R.string.set_server),
                server?.url?.takeIf { !it.isBlank() } ?: stringResource(R.string.set_connected),
            )
        }
        DeviceApi.getState()?.let {
            Text("MAC", it.mac)
            Text(stringResource(R.string.set_key), it.key)
        }
        Spacer(Modifier.height(12.dp))
        val label = stringResource(R.string.set_change_source)
        // Keying remember on navigator keeps the same SettingsAction across recompositions until
        // the navigator changes.
        val onChangeSource = remember(navigator) { SettingsAction(navigator, 1) }
        ActionButton(
            label,
            onChangeSource,
            Modifier.settingsFocus(navigator, "settings-source"),
            false,
        )
    }
}
