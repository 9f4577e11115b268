package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

/**
 * In Groups mode, scrolls the list so the current position sits three rows below the top
 * whenever it lies outside the visible rows. At least five visible rows are assumed.
 */
internal suspend fun groupScrollTask(controller: LazyListState, modeFlow: MutableState<ViewMode?>, positionFlow: IntState) {
    // Any other mode, including null, leaves the scroll position alone.
    if ((modeFlow.value as ViewMode?) != ViewMode.GROUPS) return
    val first = controller.firstVisibleItemIndex
    val visible = controller.layoutInfo.visibleItemsInfo.size.coerceAtLeast(5)
    val gi = positionFlow.intValue
    // The last visible row counts as outside. For example, with first=10 and 8 visible rows,
    // positions 10 to 16 stay put and 17 scrolls.
    if (gi < first || gi >= first + visible - 1) {
        // Position 17 scrolls to 14. Positions below 3 clamp to the top.
        controller.scrollToItem((gi - 3).coerceAtLeast(0))
    }
}
