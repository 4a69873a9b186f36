/*
 * App-wide text outside composition: strings read through the app's Context (DeviceApi.appContext)
 * and the locale dates are formatted in.
 */
package app.device

import java.util.Locale

fun appString(id: Int, vararg args: Any): String = DeviceApi.appContext.getString(id, *args)

object AppLocale {
    val current: Locale get() = Locale.getDefault()
}
