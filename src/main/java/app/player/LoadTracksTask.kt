/*
 * Runs FavoritesLoadCoroutine on Dispatchers.IO and copies the j and k fields of its W3.g result
 * into the selected and available id states. The assignments run on the caller's dispatcher once
 * the IO work has finished.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTracksTask(
    private val repository: PlayerDatabase,
    private val request: Provider,
    private val selectedIds: MutableState<Set<Any?>>,
    private val availableIds: MutableState<Set<Any?>>,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val pair = withContext(Dispatchers.IO, FavoritesLoadCoroutine(request, repository, null) as suspend CoroutineScope.() -> W3.g)
        // The casts only check for Set, so a j or k that is not a Set throws ClassCastException
        // before either state is written.
        selectedIds.value = pair.j as Set<Any?>
        availableIds.value = pair.k as Set<Any?>
    }
}
