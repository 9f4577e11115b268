package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The undo of a hide: the coroutine body that ActionCoroutine (label 3) launches with the channel, the group
 * key read at launch, the guide's running-load count and request gate, the guide's rows, groups, favourites,
 * guide ids, reminder keys and the rows' clear flag, the message, the group-key state itself, the previewed
 * channel, the focus index and the channel list. The channel is shown again, the groups reload, and while the
 * guide is still on that group its list comes back with the focus on the channel.
 */
@Suppress("UNCHECKED_CAST")
class HiddenChannelContinuation(
    private val channel: Channel,
    private val groupKey: String,
    private val repository: PlayerDatabase,
    private val provider: Provider,
    private val pending: IntArray,
    private val gate: LatestRequestGate,
    private val guideRows: MutableState<*>,
    private val groups: MutableState<*>,
    private val favoriteIds: MutableState<*>,
    private val epgKeys: MutableState<*>,
    private val reminders: MutableState<*>,
    private val clearRows: MutableState<*>,
    private val messageState: MutableState<*>,
    private val groupKeyState: MutableState<*>,
    private val previewed: MutableState<*>,
    private val channelIndex: MutableIntState,
    private val channels: MutableState<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            repository.setChannelHidden(provider.id, channel.id, false)
            channelsForGroup(repository, provider.id, groupKey, false)
        }
        // Counted among the guide's running loads while it reloads.
        pending[0]++
        try {
            reloadGuideChannels(gate, provider, repository, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows)
        } finally {
            pending[0]--
        }
        // The guide moved to another group meanwhile: its list stays.
        if (groupKeyState.value as String? == groupKey) {
            // The list comes back as HideChannelTask applies it (the previewed channel kept), the focus on the channel.
            GuideActions.applyChannels(
                channels as MutableState<List<Channel>>, previewed as MutableState<Channel?>,
                channels as MutableState<List<Channel>>, list,
            )
            val index = list.indexOfFirst { it.id == channel.id }
            if (index >= 0) writeChannelIndex(channelIndex, index)
        }
        (messageState as MutableState<String?>).value = "\"${channel.name}\" is back"
    }
}
