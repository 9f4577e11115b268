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
        // A pending query equal to the current input reuses the loaded list without querying; a
        // null pending query always reloads.
        val new = if (queryState.value == inputState.value && queryState.value != null) {
            listState.value.also { queryState.value = null }
        } else {
            queryState.value = null
            // Cancellation during this wait skips the database query.
            delay(250L)
            runOnDispatcher(Dispatchers.IO) {
                FormatTimeCoroutine(repository, settings, inputState)
            } as List<Channel>
        }
        listState.value = new
        val pid = settings.id
        dataSource.setLastGroup(pid, inputState.value)
        // The current selection wins; the saved last channel for this provider is the fallback.
        val anchor = selectedState.value?.id ?: dataSource.getLastChannel(pid)
        val index = new.indexOfFirst { it.id == anchor }
        // An anchor not in the list scrolls to the top.
        ChannelActions.setScrollIndex(sortState, if (index >= 0) index else 0)
        val sel = selectedState.value
        val flagged = sel != null && ChannelFlags.hasFlag(pid, "l", sel.group, sel.id)
        val action = resolveListAction(sel, index >= 0, flagged)
        when (action) {
            // SELECT assigns only when the anchor was found.
            LoadChannelListAction.SELECT -> if (index >= 0) selectedState.value = new[index]
            LoadChannelListAction.CLEAR -> selectedState.value = null
            LoadChannelListAction.KEEP -> {}
        }
    }
}
