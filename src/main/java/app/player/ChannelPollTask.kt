/*
 * Waits briefly, loads a group's channels on the IO dispatcher and publishes them as a GroupPeek
 * along with the selected row, the lock flag and two values read just before the load. When the
 * group has any channels, it then loads programmes for a window around that row.
 */
package app.player

import J.i0_2
import J.j0_2
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadGroupChannels(
    group: GroupItem?,
    channelsState: MutableState<GroupPeek?>,
    database: PlayerDatabase,
    provider: Provider,
    countState: MutableState<*>,
    programsState: MutableState<Map<String, String>>,
    longState: j0_2,
    cache: Map<String, List<app.guide.Programme>>,
    intState: i0_2,
) {
    // A null group clears the peek, and nothing is loaded.
    if (group == null) {
        channelsState.value = null
        return
    }
    // delay is cancellable, so a caller cancelled during this pause stops before any database
    // work.
    delay(300L)
    val row = ChannelRefresh.generation.intValue
    val column = ParentalLockStore.revision.e()
    counter.incrementAndGet()
    val loaded = withContext(Dispatchers.IO) { loadGroupChannels(database, provider.id, group, (countState.value as app.guide.Channel?)?.id) }
    val channels = loaded.channels
    val selected = loaded.row
    channelsState.value = GroupPeek(loaded.guide, channels, selected, loaded.locked, row, column)
    if (channels.isNotEmpty()) {
        // The row passed on is four past the selection, so selected 10 gives 14.
        loadProgramsWindow(
            9000000L,
            longState,
            database,
            provider,
            cache,
            intState,
            channels,
            selected + 4,
            programsState.value,
        )
    }
}
