package app.player

import J.i0_2
import J.j0_2
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the provider's map off the main thread, publishes it to [mapState]
 * and then refreshes the guide with it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun syncProviderMap(
    startTime: Long,
    provider: Provider,
    database: PlayerDatabase,
    mapState: MutableState<Map<*, *>>,
    firstIntState: i0_2,
    secondIntState: i0_2,
    longState: j0_2,
    items: List<*>,
    extras: Map<*, *>,
) {
    // Only the load runs on the IO dispatcher; mapState is written back on the caller's context
    // before fetchPrograms receives it.
    mapState.value = withContext(Dispatchers.IO) { database.getChannelGuideIds(provider.id) }
    DateFormats.fetchPrograms(startTime, longState, items as List<Channel>, database, provider, extras as Map<String, List<Programme>>, firstIntState, mapState as MutableState<Map<String, String>>, secondIntState)
}
