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
    programsState: MutableState<Map<*, *>>,
    longState: j0_2,
    cache: Map<*, *>,
    intState: i0_2,
) {
    // A null group clears the channels and skips the pause and loading.
    if (group == null) {
        channelsState.value = null
        return
    }
    delay(300L)
    // Focus positions are read after the 300 ms pause and stored with the channels.
    val row = FocusMemory.row.e()
    val column = ChannelFocus.index.e()
    loadGeneration.incrementAndGet()
    val loaded = withContext(Dispatchers.IO) { fetchGroupChannels(database, provider, group, countState) }
    val channels = loaded.chans
    val selected = loaded.selectedIndex
    channelsState.value = GroupPeek(loaded.g, channels, selected, loaded.isComplete, row, column)
    if (channels.isNotEmpty()) {
        // Skipped for an empty list; receives selected + 4, e.g. 6 when selected is 2.
        loadChannelPrograms(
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
