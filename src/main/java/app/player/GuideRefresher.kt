/*
 * Refreshes the guide for one provider. When disabled it only copies the value prefs.getLayout
 * stores for the provider into listState. Otherwise it loads the groups, and for the "*fav" and
 * "*recent" groups rebuilds the channel lists from the database. If the stored value differs from
 * listState, it copies it over and selects the channel with that name, scrolling only when the
 * match is in the main list.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.GuideRefresher(
    enabled: Boolean,
    prefs: PrefsStore,
    channel: Provider,
    scrollState: y.z_2,
    listState: MutableState<String>,
    gate: LatestRequestGate,
    repository: PlayerDatabase,
    groupsState: MutableState<*>,
    groupIndexState: MutableState<*>,
    programsState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    emptyState: MutableState<*>,
    state: MutableState<String>,
    channelsState: MutableState<List<Channel>>,
    selectionState: MutableState<*>,
    otherChannelsState: MutableState<List<Channel>>,
) {
    if (!enabled) {
        listState.value = prefs.getLayout(channel.id)
        return
    }
    GuideActions.loadGroups(
        gate, channel, repository, groupsState, groupIndexState, programsState, loadingState, errorState, emptyState,
    )
    // Favourites and recents are built from the database rather than the guide groups
    if (state.value == "*fav" || state.value == "*recent") {
        // n is the database result that unlockGroup applies to the channel, selection and
        // other-channel states.
        val n = awaitSequence(Dispatchers.IO) { StateFetchJob(repository, channel, state) }
        GuideActions.unlockGroup(channelsState, selectionState, otherChannelsState, n)
    }
    // Runs only when the stored value changed; getLayout is read again at each use rather than
    // kept in a local.
    if (prefs.getLayout(channel.id) != listState.value) {
        listState.value = prefs.getLayout(channel.id)
        val key = prefs.getLayout(channel.id)
        // Matched by channel name; index 5 scrolls to row 3, while index 1 scrolls to 0 because of
        // the lower bound.
        val index = channelsState.value.indexOfFirst { it.name == key }
        if (index >= 0) {
            GuideActions.selectChannel(selectionState, otherChannelsState, channelsState.value, index)
            // Keep two rows above the selected channel visible
            y.z_2.i(scrollState, (index - 2).coerceAtLeast(0))
            // Returning here skips the fallback search in the other list.
            return
        }
        // Fallback list: a match here is selected but no scroll call is made.
        val otherIndex = otherChannelsState.value.indexOfFirst { it.name == key }.takeIf { it >= 0 }
        if (otherIndex != null) {
            GuideActions.selectChannel(selectionState, otherChannelsState, otherChannelsState.value, otherIndex)
        }
    }
}
