/*
 * Reloads the current group's channels and the selected channel on the IO dispatcher, then writes
 * each result back only if that group or selection is unchanged. Nothing happens when
 * ChannelRefresh.generation already equals dayOffset.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PagesLoader(
    dayOffset: Int,
    groupName: MutableState<String>,
    selectedChannel: MutableState<Channel?>,
    database: PlayerDatabase,
    epgRepository: Provider,
    groupData: MutableState<Any?>,
    dataVersion: MutableIntState
) {
    if (ChannelRefresh.generation.intValue == dayOffset) return
    
    // These snapshots are taken before suspending, so the checks below can tell whether the user
    // moved on while the IO work ran.
    val currentGroup = groupName.value
    val currentChannel = selectedChannel.value
    val currentChannelId = currentChannel?.id
    
    val newGroups = withContext(Dispatchers.IO) { channelsForGroup(database, epgRepository.id, currentGroup, true) }
    
    var reloadedChannel: Channel? = null
    if (currentChannelId != null) {
        reloadedChannel = withContext(Dispatchers.IO) { visibleChannel(database, epgRepository.id, currentChannelId) }
    }
    
    // Example: if the group changes from A to B during loading, A's channels are dropped rather
    // than shown under B.
    if (groupName.value == currentGroup) {
        updateGroups(groupData, dataVersion, newGroups)
    }
    
    if (currentChannelId != null && selectedChannel.value?.id == currentChannelId) {
        selectedChannel.value = reloadedChannel
    }
}
