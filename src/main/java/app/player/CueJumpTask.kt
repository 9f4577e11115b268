/*
 * Computes an index four past the first visible item and passes it, with owner, to y.z_2.j.
 */
package app.player

import lists.LazyListController

internal suspend fun cueJumpTask(owner: LazyListController, items: List<Any?>) {
    // The index is capped at the last index, so with first visible 10 and 12 items it is 11; an
    // empty list gives 0.
    val ordinalFloor = (owner.a.firstVisibleItemIndex + 4)
        .coerceAtMost((items.size - 1).coerceAtLeast(0))
    y.z_2.j(owner, ordinalFloor)
}
