package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal suspend fun trackIndexLookup(
    repository: (Provider, List<Channel>, Int, Any?) -> Unit,
    sourceList: Provider,
    playlistKey: PlayerDatabase,
    targetItem: Channel
) {
    val list = withContext(Dispatchers.IO) {
        // Only the first emission is read. If no channel in it shares the target's id, the
        // callback is skipped.
        playlistKey.watchReloadSignal(sourceList, null).first()
    }
    val i = list.indexOfFirst { it.id == targetItem.id }
    if (i >= 0) {
        repository(sourceList, list, i, null)
    }
}

/**
 * The provider's live channels of [group] (null = all, "" = channels without a group), in list order,
 * read from the database when collected.
 */
private fun PlayerDatabase.watchReloadSignal(provider: Provider, group: String?): Flow<List<Channel>> = flow {
    emit(listLive(provider.id, group).filterIsInstance<Channel>())
}
