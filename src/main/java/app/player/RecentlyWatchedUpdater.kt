/*
 * Runs the database update on IO, then rebuilds the recently watched list from itemsSource without
 * the excluded channel, and announces that the item is back.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

suspend fun updateRecentlyWatched(
    itemsSource: () -> Any?,
    item: Channel,
    timestamp: Long,
    repo: PlayerDatabase,
    prefs: Provider,
    excluded: List<Any?>,
    recentItems: MutableIntState,
    listState: MutableState<List<Any?>>,
    messageState: MutableState<String>,
) {
    // Runs to completion before the list is read, so itemsSource sees the updated data.
    awaitSequence(Dispatchers.IO, DelayedReminderCoroutine(timestamp, repo, prefs, item, null))
    val list = itemsSource() as Iterable<*>
    val filtered = ArrayList<Any>()
    for (element in list) {
        val channel = element as Channel
        // The excluded channel is the one at index recentItems.intValue. If that index is out of
        // range, the comparison is with null, and every channel with a non-null id is kept.
        if (channel.id != (excluded.getOrNull(recentItems.intValue) as Channel?)?.id) {
            filtered.add(element)
        }
    }
    // Keeps at most the first 10 remaining channels.
    val trimmed = filtered.take(10)
    listState.value = trimmed
    messageState.value = "\"${item.name}\" is back in Recently watched"
}
