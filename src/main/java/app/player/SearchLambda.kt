/*
 * Loads tiles for the current key on Dispatchers.IO and keeps the item list, empty flag, selection
 * and scroll position in step with the result. search reads index and keyState, runs a
 * ChannelQueryJob through awaitSequence, then either clamps position when the index is unchanged
 * or restores a remembered tile and scrolls to it.
 */
package app.player

import app.guide.PlayerDatabase
import app.guide.Provider
import J.IntState
import J.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import z.ScrollController

class SearchLambda(val enabled: Boolean, val index: IntState, val keyState: MutableState<String>, val items: MutableState<List<Tile>>, val emptyState: MutableState<Boolean>, val selectedIndex: IntState, val action: PlayerDatabase, val source: Provider, val filterState: MutableState<*>, val highlightState: MutableState<*>, val cursor: IntState, val pageState: MutableState<*>, val scrollState: MutableState<*>, val targetKey: MutableState<String?>, val position: IntState, val scroller: ScrollController)
{
    suspend fun search()
    {
        if (!(enabled))
            return
        // Read once before any suspension, so later comparisons use the index as it was when the
        // search began.
        val targetIndex = index.value
        if (keyState.value == "*rows")
        {
            items.value = emptyList<Tile>()
            emptyState.value = false

            selectedIndex.value = targetIndex

            return
        }
        val query = keyState.value
        if (query == "*search")
            delay(300L)
        // emptyState is true during loading only when no earlier items are shown.
        val isEmpty = items.value.isEmpty()
        emptyState.value = isEmpty
        val result = awaitSequence(
            Dispatchers.IO,
            ChannelQueryJob(
                action, source, filterState, keyState, highlightState, cursor, pageState, scrollState, null
            )
        ) as List<Tile>
        items.value = result
        emptyState.value = false
        val prevSelection = selectedIndex.value
        if (targetIndex == prevSelection)
        {
            val currentIndex = position.value
            val size = items.value.size
            // Keeps position within the new list: size 3 and position 5 gives 2, and an empty list
            // gives 0.
            CategoryStore.selectIndex(position, currentIndex.coerceIn(0, if (size - 1 >= 0) size - 1 else 0))
        }
        else
        {
            selectedIndex.value = targetIndex
            val key = targetKey.value
            val list = items.value
            val match = -1
            var matchIndex = match
            // Find the first tile whose kind + id equals the remembered key
            if (key != null)
            {
                var i = 0
                // Stops at the first match, so duplicate keys resolve to the earliest tile.
                while (i < list.size && matchIndex == -1)
                {
                    if (list[i].kind + list[i].id == key)
                        matchIndex = i
                    i = i + 1
                }
            }
            targetKey.value = null
            // With no key or no match, selection falls back to the first tile.
            val bestSelection = if (matchIndex >= 0) matchIndex else 0
            CategoryStore.selectIndex(position, bestSelection)
            // A failing scroll is swallowed, so the updated list and selection are kept.
            runCatching {
                scroller.scrollTo(position.value)
            }
        }
    }
}
