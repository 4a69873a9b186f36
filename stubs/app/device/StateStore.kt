/*
 * Stands for Compose's MutableState under the name CollectJob uses: the state a collection writes into.
 */
package app.device

import androidx.compose.runtime.MutableState

typealias StateStore = MutableState<Any?>
