/*
 * Returns early when disabled or the list is empty. Otherwise, if the current page index lies
 * outside a window of at least five items, it passes that index minus two, floored at zero, to
 * z_2.j.
 */
package app.player

import J.e0_2
import J.i0_2
import y.z_2

suspend fun PagePrefetcher(
    enabled: Boolean,
    pageController: z_2,
    itemsFlow: e0_2<List<Any?>>,
    pageIndexState: i0_2,
) {
    if (!enabled || itemsFlow.value.isEmpty()) return
    val firstVisibleItemIndex = pageController.a.firstVisibleItemIndex
    val layoutInfo = pageController.a.layoutInfo
    val pageWindowSize = layoutInfo.visibleItemsInfo.size
    val prefetchItemCount = if (pageWindowSize < 5) 5 else pageWindowSize
    // Scroll only when the current page is outside the visible window.
    if (pageIndexState.e() < firstVisibleItemIndex || pageIndexState.e() >= firstVisibleItemIndex + prefetchItemCount - 1) {
        val targetIndex = pageIndexState.e() - 2
        z_2.j(pageController, if (targetIndex < 0) 0 else targetIndex)
    }
}
