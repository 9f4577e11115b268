package app.player

import app.guide.HistoryRow
import app.guide.PlayerDatabase
import app.guide.Provider
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes [channel] off the main thread, then appends it to the history and selects it. */
internal class StateUpdater3(
    private val channel: HistoryRow,
    private val provider: Provider,
    private val session: PlayerDatabase,
    private val stateFlow: MutableState<List<HistoryRow>>,
    private val selectedFlow: MutableState<HistoryRow?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The refresh finishes on IO before the row is appended; appending the same row twice
        // gives two entries.
        withContext(Dispatchers.IO) { StateRefresh(provider, session, channel)() }
        // A new list is assigned, so the state sees the change.
        stateFlow.value = stateFlow.value + channel
        selectedFlow.value = channel
    }
}
