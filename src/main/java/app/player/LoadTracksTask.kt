package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTracksTask(
    private val repository: PlayerDatabase,
    private val request: Provider,
    private val selectedIds: MutableState<Set<Any?>>,
    private val availableIds: MutableState<Set<Any?>>,
) {

    suspend fun run() {
        // Loads on the IO dispatcher, then sets both states on the caller's context: first is
        // selected, second is available.
        val pair = withContext(Dispatchers.IO) { FavoritesLoadCoroutine(request, repository) }
        selectedIds.value = pair.first
        availableIds.value = pair.second
    }
}
