/*
 * Stands for Compose foundation's Spacer (an empty "spacer" UiNode) and Modifier.height (a named
 * "height" element).
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.device.NamedModifier
import app.device.Ui

@Composable
fun Spacer(modifier: Modifier) = Ui.node("spacer", modifier, null) {}

fun Modifier.height(height: Dp): Modifier = then(NamedModifier("height", height))
