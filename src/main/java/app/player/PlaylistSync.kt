/*
 * Brings the channel list in line with stored state each time it runs. With the player hidden, it
 * only records the provider's saved last channel. With the player shown, it restores the group
 * selection and reloads the two special groups on the IO dispatcher. It then moves the list index
 * and current channel onto the saved last channel when that id has changed.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun playlistSync(
    showPlayer: Boolean,
    settings: PrefsStore,
    currentProvider: Provider,
    lastChannelId: MutableState<String?>,
    groupTitles: IntArray,
    currentTime: LatestRequestGate,
    appDatabase: PlayerDatabase,
    recentGroups: MutableState<Pair<Channel, String?>?>,
    favoriteGroups: MutableState<List<GroupItem>>,
    groupMode: MutableState<Set<String>>,
    sortByName: MutableState<GuideCache?>,
    advanceSeconds: MutableState<List<String>>,
    rewindSeconds: MutableState<Boolean>,
    selectedGroup: MutableState<String?>,
    channels: MutableState<List<Channel>>,
    channelListState: MutableIntState,
    currentChannel: MutableState<Channel?>,
) {
    // Storing the id here means a later shown pass sees it as unchanged and does not reposition
    // the list.
    if (!showPlayer) {
        lastChannelId.value = settings.getLastChannel(currentProvider.id)
        return
    }
    resumeSelection(
        groupTitles, currentTime, appDatabase, currentProvider, recentGroups, favoriteGroups, groupMode,
        sortByName, advanceSeconds, rewindSeconds
    )
    // Special groups are reloaded off the main thread
    if (selectedGroup.value == "*fav" || selectedGroup.value == "*recent") {
        val loaded = withContext(Dispatchers.IO) {
            channelsForGroup(appDatabase, currentProvider.id, selectedGroup.value!!, false)
        }
        updateChannels(channels, channelListState, loaded)
    }
    if (settings.getLastChannel(currentProvider.id) != lastChannelId.value) {
        val providerId = currentProvider.id
        lastChannelId.value = settings.getLastChannel(providerId)
        val channels1 = channels.value
        val newSelectedIndex = channels1.indexOfFirst { it.id == settings.getLastChannel(providerId) }
        // When the saved id is not in channels, indexOfFirst gives -1 and the list is not moved;
        // lastChannelId is still updated, so the same id is not searched for again.
        if (newSelectedIndex >= 0) {
            writeChannelIndex(channelListState, newSelectedIndex)
            currentChannel.value = channels.value[newSelectedIndex]
        }
    }
}
