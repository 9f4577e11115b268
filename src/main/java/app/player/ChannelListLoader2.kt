/*
 * Reloads a channel's programmes and then the stored id set, both on the IO dispatcher. The
 * channel state is set to null first, so observers see a loading gap before the new list arrives.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChannelListLoader2(
    channelId: String?,
    channelsState: MutableState<List<Programme>?>,
    db: PlayerDatabase,
    provider: Provider,
    counter: MutableIntState,
    idsState: MutableState<Set<Any?>?>,
) {
    channelsState.value = null
    // A null channel id skips the fetch and publishes an empty list.
    val chs = if (channelId == null) emptyList() else
        withContext(Dispatchers.IO, RangeFetchContinuation(db, provider, channelId, J.i0_2.of(counter), null) as suspend CoroutineScope.() -> List<Programme>)
    channelsState.value = chs
    // Runs only after the channel list is published, so ids always arrive second.
    idsState.value = withContext(Dispatchers.IO, ReadStoredPositionSuspend(provider, db, null) as suspend CoroutineScope.() -> Set<Any?>)
}
