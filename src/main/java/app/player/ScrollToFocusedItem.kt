/*
 * When scrolling is enabled, checks the focused index against the visible window, which is treated
 * as at least six items. If the index lies outside it, passes an index four above the focus,
 * clamped at zero, to y.z_2.j. For example, with the first visible item at 10 and six visible,
 * focus 15 falls outside and gives 11.
 */
package app.player

import androidx.compose.runtime.MutableState

class ScrollToFocusedItem(
    private val lazyListController: y.z_2,
    private val isScrollEnabled: MutableState<Boolean>,
    private val focusedIndex: J.i0_2,
) {
    suspend operator fun invoke() {
        if (!isScrollEnabled.value) return
        val firstVisible = lazyListController.a.firstVisibleItemIndex
        var visibleCount = lazyListController.a.layoutInfo.visibleItemsInfo.size
        val minimumVisibleCount = 6
        if (visibleCount < minimumVisibleCount) {
            visibleCount = minimumVisibleCount
        }
        val isAboveVisibleArea = focusedIndex.e() < firstVisible
        val isBelowVisibleArea = focusedIndex.e() >= firstVisible + visibleCount - 1
        if (isAboveVisibleArea || isBelowVisibleArea) {
            // keep a few items above the focused one in view
            val topIndex = focusedIndex.e() - 4
            y.z_2.j(lazyListController, if (topIndex < 0) 0 else topIndex)
        }
    }
}
