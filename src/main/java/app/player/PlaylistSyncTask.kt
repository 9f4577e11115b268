/*
 * Copies the search text into queryFlag and works out whether the query is being cleared. When it
 * is cleared and the index is positive, it brings that row into view and requests the row's cached
 * action; otherwise it requests onEvent.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import focus.Action
import lazy.LazyListController

private suspend fun runPlaylistSync(
    playerHolder: LazyListController,
    cache: HashMap<String, Action>,
    onEvent: Action,
    queryFlag: MutableState<String?>,
    textFlow: MutableState<String>,
    indexState: MutableIntState,
    countState: MutableIntState
) {
    // Clearing means a query was set and the text is now empty; for example, index 5 sets
    // countState to 5, and any other case sets -1.
    val isClearing = queryFlag.value != null && textFlow.value.length == 0
    queryFlag.value = textFlow.value
    countState.intValue = if (isClearing) indexState.intValue else -1
    if (isClearing && indexState.intValue > 0) {
        val list = playerHolder.a.layoutInfo.visibleItemsInfo.map { it.index }
        // Scrolls only when the row is not already among the visible items.
        if (indexState.intValue !in list) {
            playerHolder.a.scrollToItem(indexState.intValue)
        }
        // The rows are keyed "prefix:index" as SettingsListContent keys them; the prefix is empty here.
        val key = "${textFlow.value}:${indexState.intValue}"
        // The action is created on the first request for a key and reused after that.
        cache.getOrPut(key) { a0.p_2() }.request()
    } else {
        onEvent.request()
    }
}
