/*
 * Keeps the selected position in view in a lazy list once its items are loaded. It compares
 * positionState with the visible window and scrolls when the selection falls outside it.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

private suspend fun ScrollWindowCheck(
    listController: LazyListState,
    itemsState: MutableState<List<Any>?>,
    positionState: IntState
) {
    if (itemsState.value != null) {
        val firstIndex: Int = listController.firstVisibleItemIndex
        val size: Int = listController.layoutInfo.visibleItemsInfo.size
        val windowSize: Int
        // The window is never smaller than six rows, even with few items laid out: first index 10
        // and two visible rows give window 6, so positions 10 to 14 count as inside.
        if (size < 6) {
            windowSize = 6
        } else {
            windowSize = size
        }
        // Scroll only when the selected position falls outside the visible window
        if (positionState.value < firstIndex || positionState.value >= firstIndex + windowSize - 1) {
            // The target puts the selection three rows below the top, clamped at zero: position 20
            // scrolls to 17, position 1 to 0.
            var requested: Int = positionState.value - 3
            if (requested < 0) {
                requested = 0
            }
            listController.scrollToItem(requested)
        }
    }
}
