package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the channel list after a playlist selection and decides which channel to show.
private suspend fun refreshPlaylist(
    playlist: PrefsStore, clock: Provider,
    scheduler: y.z_2,
    enabledState: MutableState<Boolean>, filter: PlayerDatabase,
    searchText: MutableState<String>, resultsState: MutableState<List<Channel>>,
    selectedState: MutableState<Channel?>,
    trackListState: MutableState<List<Channel>>, autoSelect: MutableState<Boolean>
) {
    // When disabled, nothing is reloaded or saved.
    if (!enabledState.value) return
    val results = withContext(Dispatchers.IO) { channelsForGroup(filter, clock.id, searchText.value, true) }
    resultsState.value = results
    // The group is saved as typed; "*" is search syntax, applied at filter time
    playlist.setLastGroup(clock.id, searchText.value)
    // Saved-searches list: most-recent first, without its older entry; searches with "*" aren't kept
    if (searchText.value.isNotEmpty() && !searchText.value.contains("*")) {
        // Example: with saved ["a","b"] and search "b", the list becomes ["b","a"].
        playlist.setPhoneGroups(listOf(searchText.value) + playlist.getPhoneGroups().filter { it != searchText.value })
    }
    // With nothing selected, the last saved channel is looked up instead. The index is -1 if it
    // isn't in the results.
    val idx = results.indexOfFirst { it.id == (selectedState.value?.id ?: playlist.getLastChannel(clock.id)) }
    val current = selectedState.value
    val restricted = current != null &&
        ParentalLockStore.isItemLocked(clock.id, "l", current.group, current.id)
    when (resolveAction(current, idx >= 0, restricted)) {
        ReloadSelection.CLEAR_AND_PLAY ->
            GuideActions.setSelectionAt(selectedState, trackListState, results, -1)
        ReloadSelection.PLAY_ONLY ->
            if (idx >= 0 && !autoSelect.value)
                trackListState.value = results
        ReloadSelection.PLAY_FIRST ->
            GuideActions.setSelectionAt(selectedState, trackListState, results, idx)
    }
    // Scroll the category tree so the active channel is visible with a little context above
    // it, clamped to the top.
    val scrollTo = if (idx >= 0) (idx - 2).coerceAtLeast(0) else 0
    // Example: a channel at 5 scrolls to 3, and one at 1, or one not found, scrolls to 0.
    y.z_2.i(scheduler, scrollTo)
}

/** What refreshPlaylist does with the selection once the list is reloaded. */
private enum class ReloadSelection { CLEAR_AND_PLAY, PLAY_ONLY, PLAY_FIRST }

/**
 * A locked current channel, or one no longer in the reloaded list, is cleared; a current channel
 * still listed stays selected (only the list is refreshed); with nothing selected the saved last
 * channel is selected.
 */
private fun resolveAction(current: Channel?, found: Boolean, restricted: Boolean): ReloadSelection = when {
    restricted -> ReloadSelection.CLEAR_AND_PLAY
    current == null -> ReloadSelection.PLAY_FIRST
    found -> ReloadSelection.PLAY_ONLY
    else -> ReloadSelection.CLEAR_AND_PLAY
}
