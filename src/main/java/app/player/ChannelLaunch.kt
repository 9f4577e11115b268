package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens [channel] within the provider's full channel list (the ChannelLaunch coroutine runs it):
 * the list is read off the main thread and [onResult] gets the provider, the list, the channel's
 * index and no programme. A channel that is not in the list (hidden or gone) opens nothing.
 */
suspend fun launchChannel(onResult: Function4<Any?, Any?, Any?, Any?, Any?>, provider: Provider, database: PlayerDatabase, channel: Channel) {
    val channels = withContext(Dispatchers.IO) { channelsForGroup(database, provider.id, "", false) }
    val index = channels.indexOfFirst { it.id == channel.id }
    if (index >= 0) {
        onResult.invoke(provider, channels, index, null)
    }
}
