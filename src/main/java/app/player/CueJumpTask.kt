package app.player

/**
 * Steps forward four rows, clamped to the last index. An empty list gives 0.
 */
internal suspend fun cueJumpTask(owner: LazyListController, items: List<Any?>) {
    val ordinalFloor = (owner.state.layout.currentIndex() + 4)
        .coerceAtMost((items.size - 1).coerceAtLeast(0))
    owner.scrollToIndex(ordinalFloor)
}
