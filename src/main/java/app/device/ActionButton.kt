/*
 * A clickable button with its label (the screens' actions; HomeScreenKt calls it as
 * Widgets.actionButton). primary marks the main action of a group.
 */
package app.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier, primary: Boolean = false) =
    Ui.node("button", modifier.then(NamedModifier("primary", primary)).then(NamedModifier("onClick", onClick)), label) {}
