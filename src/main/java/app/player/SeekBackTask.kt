package app.player

/**
 * Steps back four rows, clamped at 0; index 2 gives 0, index 10 gives 6.
 */
internal suspend fun seekBackTask(owner: LazyListController) {
    val windowStart = (owner.state.layout.currentIndex() - 4).coerceAtLeast(0)
    owner.scrollToIndex(windowStart)
}
