/*
 * Passes owner and the index four before the first visible item to y.z_2.j.
 */
package app.player

import lists.LazyListController

internal suspend fun seekBackTask(owner: LazyListController) {
    // Floored at 0, so a first visible index of 2 gives 0.
    val windowStart = (owner.a.firstVisibleItemIndex - 4).coerceAtLeast(0)
    y.z_2.j(owner, windowStart)
}
