package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads [favoritesState] for [channel] using the current [queryState]. */
private class FavoritesLoadTask(
    val sizeState: MutableIntState,
    val filterState: MutableState<String>,
    val favoritesState: MutableState<List<Channel>>,
    val queryState: MutableState<String>,
    val repository: PlayerDatabase,
    val channel: Provider?,
) {
    /**
     * Skips the work when size is zero, the "*fav" filter is active or the list is empty.
     */
    suspend fun run() {
        if (sizeState.value <= 0) return
        if (filterState.value == "*fav") return
        if (favoritesState.value.isEmpty()) return

        val query = queryState.value
        // Captured before suspending. The result replaces any value set while the lookup ran.
        val source = favoritesState.value

        val matches = withContext(Dispatchers.IO) {
            findMatchingChannels(repository, channel, query)
        }
        val result = withContext(Dispatchers.Default) {
            // Keeps the source order and only drops channels that did not match.
            source.filter { it.id in matches }
        }
        favoritesState.value = result
    }
}

/**
 * Ids of [provider]'s live channels whose names match [query], by the name search the search screen
 * uses (prefix, contains, then fuzzy); no limit, so every matching favorite stays.
 */
private fun findMatchingChannels(repository: PlayerDatabase, provider: Provider?, query: String): Set<String> {
    if (provider == null) return emptySet()
    return repository.searchTable("live", provider.id, query, false, Int.MAX_VALUE, null)
        .filterIsInstance<String>().toSet()
}
