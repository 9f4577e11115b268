/*
 * Skips when windowIndex is negative or no items are loaded. The visible span counts at least six
 * rows. A position outside it scrolls so that three rows sit above it; for example, position 20
 * scrolls to item 17.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.Channel

/** Scrolls the list so that the position held in positionState comes into view. */
internal suspend fun preloadWindowCheck(
    player: LazyListState,
    windowIndex: IntState,
    itemsState: MutableState<List<Channel>?>,
    positionState: IntState
) {
    if (windowIndex.intValue < 0) return
    if (itemsState.value == null) return
    val s = player.firstVisibleItemIndex
    val e = player.layoutInfo.visibleItemsInfo.size.coerceAtLeast(6)
    val r = positionState.intValue
    if (r < s || r >= s + e - 1) {
        val preload = (r - 3).coerceAtLeast(0)
        player.scrollToItem(preload)
    }
}
