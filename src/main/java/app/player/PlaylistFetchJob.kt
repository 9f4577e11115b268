package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

/**
 * Resolves the home rows on the IO dispatcher and publishes them to
 * [targetState] when [isActive].
 */
internal suspend fun PlaylistFetchJob(
    isActive: Boolean,
    coroutineScope: PlayerDatabase,
    repository: Provider,
    targetState: MutableState<HomeRows>
) {
    // When isActive is false targetState keeps its previous rows, unlike the results jobs, which
    // publish an empty list.
    if (isActive) {
        targetState.value = awaitSequence(
            Dispatchers.IO,
            ResolveChannelTask(repository, coroutineScope, null),
        ) as HomeRows
    }
}
