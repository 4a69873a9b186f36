/*
 * Stands for Compose UI's stringResource: the string (formatted with args) read through the
 * Context that LocalContext (AndroidCompositionLocals_androidKt.b) provides.
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    AndroidCompositionLocals_androidKt.b.provided.current.getString(id, *formatArgs)
