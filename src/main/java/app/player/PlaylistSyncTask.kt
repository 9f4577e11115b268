package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import strings.KeyFormat

private suspend fun runPlaylistSync(
    playerHolder: LazyListController,
    cache: HashMap<String, Action>,
    onEvent: Action,
    queryFlag: MutableState<String?>,
    textFlow: MutableState<String>,
    indexState: MutableIntState,
    countState: MutableIntState
) {
    // Clearing means a query was already set and the new text is empty.
    val isClearing = queryFlag.value != null && textFlow.value.length == 0
    queryFlag.value = textFlow.value
    // -1 means no saved count; when clearing, the current index is kept.
    countState.intValue = if (isClearing) indexState.intValue else -1
    if (isClearing && indexState.intValue > 0) {
        val list = playerHolder.layoutInfo.visibleItems.map { it.index }
        // Scrolls only when that index is not among the visible items.
        if (indexState.intValue !in list) {
            playerHolder.scrollToItem(indexState.intValue)
        }
        val key = KeyFormat.join(":", indexState.intValue)
        // One Action is cached per key, so repeated syncs reuse it.
        performAction(cache.getOrPut(key) { Action() })
    } else {
        performAction(onEvent)
    }
}
