/*
 * Stands for Compose's PagerState: the current page, held as snapshot state, and scrollTo, which
 * moves to a page at once.
 */
package app.device

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class PageState {
    var currentPage by mutableIntStateOf(0)
        private set

    fun scrollTo(page: Int) {
        currentPage = page
    }
}
