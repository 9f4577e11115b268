/*
 * Runs RequestCoroutine on Dispatchers.IO to load CovStats and puts them into inputState. A null
 * result is replaced with empty stats, with every count zero and empty maps.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInfoTask(
    private val repository: PlayerDatabase,
    private val request: Provider,
    private val inputState: MutableState<CovStats>,
) {

    suspend fun run() {
        val stats = withContext(Dispatchers.IO) { RequestCoroutine(request, repository, null).m(Unit) as CovStats? }
            ?: CovStats(emptyList<Any?>(), 0, 0, 0, 0, emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>())
        // withContext has returned by this point, so the state is written on the caller's
        // dispatcher, not on an IO thread.
        inputState.value = stats
    }
}
