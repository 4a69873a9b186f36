/*
 * The home screen's view model as PollLoop and the home screen see it: isFinished tells whether the
 * source has finished loading; the home screen also reads the categories its parental control
 * blocks and opens an item's details through it. HomeViewModel keeps both in Compose state.
 */
package app.device

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf

interface SourceCallback {
    fun isFinished(): Boolean

    /** Ids of the categories the parental control blocks. */
    val blockedCategories: Set<String> get() = emptySet()

    /** Opens the details of the item (type "vod" or "series"). */
    fun openDetails(type: String, id: String) {}
}

class HomeViewModel : SourceCallback {
    override val blockedCategories: MutableSet<String> = mutableStateSetOf()

    /** The details opened last, as "type:id", or null. */
    val openedDetails = mutableStateOf<String?>(null)

    override fun isFinished() = true

    override fun openDetails(type: String, id: String) {
        openedDetails.value = "$type:$id"
    }
}
