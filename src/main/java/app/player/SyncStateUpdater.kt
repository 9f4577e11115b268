/*
 * Reloads the channel list for the typed group, saves that group and restores a selection in the
 * list. The list is taken from the current state when a pending query matches the input; otherwise
 * it comes from a database lookup after a short wait.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class SyncStateUpdater(
    private val dataSource: PrefsStore,
    private val settings: Provider,
    private val queryState: MutableState<String?>,
    private val inputState: MutableState<String>,
    private val listState: MutableState<List<Channel>>,
    private val repository: PlayerDatabase,
    private val selectedState: MutableState<Channel?>,
    private val sortState: MutableIntState,
) {
    suspend fun update() {
        // Both branches clear queryState, so a pending query is reused at most once.
        val new = if (queryState.value == inputState.value && queryState.value != null) {
            listState.value.also { queryState.value = null }
        } else {
            queryState.value = null
            delay(250L)
            @Suppress("UNCHECKED_CAST")
            awaitSequence(Dispatchers.IO, FormatTimeCoroutine(repository, settings, J.l0_2.of(inputState), null)) as List<Channel>
        }
        listState.value = new
        val pid = settings.id
        dataSource.setLastGroup(pid, inputState.value)
        // The current selection's id takes priority; without a selection, the provider's stored
        // last channel serves as the anchor.
        val anchor = selectedState.value?.id ?: dataSource.getLastChannel(pid)
        val index = new.indexOfFirst { it.id == anchor }
        // A missing anchor (index -1) falls back to row 0.
        CategoryStore.selectIndex(sortState, if (index >= 0) index else 0)
        val sel = selectedState.value
        // Lock status is checked only for a non-null selection, and resolveAction also receives
        // whether the anchor was found.
        val flagged = sel != null && ParentalLockStore.isItemLocked(pid, "l", sel.group, sel.id)
        val action = SearchScreenKt.resolveAction(sel, index >= 0, flagged)
        when (action) {
            // START assigns only when the anchor was found.
            ServiceStartMode.START -> if (index >= 0) selectedState.value = new[index]
            ServiceStartMode.STOP -> selectedState.value = null
            ServiceStartMode.KEEP -> {}
        }
    }
}
