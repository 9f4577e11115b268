package app.player

import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

/** Clears recently watched on the IO dispatcher, then reports it. */
internal suspend fun clearRecentTask(
    store: PlayerDatabase,
    repo: Provider,
    recentState: MutableState<String>,
) {
    // The message is set only after the deletion returns; if it throws, the message stays
    // unchanged.
    awaitSequence(Dispatchers.IO, RecentDeleter(repo, store, null))
    recentState.value = "Recently watched cleared"
}
