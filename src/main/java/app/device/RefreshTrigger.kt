/*
 * Asks the screens to reload: trigger bumps a snapshot-state counter that loaders read as a key.
 */
package app.device

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

object RefreshTrigger {
    var count by mutableIntStateOf(0)
        private set

    fun trigger() {
        count++
    }
}
