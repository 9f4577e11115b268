package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hides the selected [channel] from the guide and refreshes the guide state. The coroutine body that
 * ActionCoroutine (label 0, the channel menu's "Hide this channel") launches.
 */
@Suppress("UNCHECKED_CAST")
class HideChannelTask(

    private val channel: Channel,

    private val channelName: String,

    private val repository: PlayerDatabase,

    private val visibleChannels: Provider,

    private val coroutineContextHolder: LatestRequestGate,

    private val groupsState: MutableState<*>,

    private val epgSource: MutableState<*>,

    private val hiddenByUserState: MutableState<*>,

    private val visibleState: MutableState<*>,

    private val statusState: MutableState<*>,

    private val lockedFlagState: MutableState<*>,

    private val lockedState: MutableState<*>,

    private val favoritesState: MutableState<*>,

    private val hiddenFlagState: MutableState<*>,

    private val sourceState: MutableState<*>,

    private val messageState: MutableState<String>,

    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The hidden record is fetched on the IO dispatcher. Its result is used only when the current
     * source is this channel.
     */
    suspend fun run() {
        val channels = withContext(Dispatchers.IO) {
            ActivityChannels.hiddenChannelRecord(repository, visibleChannels, channel, channelName)
        }
        // The guide state is reloaded before the selection and filter checks below.
        // The guide's groups reload (rows, groups, favourites, guide ids, hidden ids, the rows' clear flag),
        // through the guide's request gate; the hide counts as its own load.
        refreshGroups(
            IntArray(1),
            coroutineContextHolder,
            repository,
            visibleChannels,
            groupsState as MutableState<List<Any>>,
            epgSource as MutableState<List<GroupItem>>,
            hiddenByUserState as MutableState<Set<String>>,
            visibleState as MutableState<Map<String, String>>,
            statusState as MutableState<Set<String>>,
            lockedFlagState as MutableState<Boolean>,
        )

        // Drop the selection when the hidden channel is the selected one.
        if ((lockedState.value as Channel?)?.id == channel.id) {
            GuideActions.setSelectionAt(
                lockedState as MutableState<Channel?>, hiddenFlagState as MutableState<List<Channel>>,
                favoritesState.value as List<Channel>, -1
            )
        }
        // Assumes sourceState holds a String or null. Filters are reapplied only when the source
        // name equals channelName.
        if (sourceState.value as String? == channelName) {
            GuideActions.applyChannels(
                favoritesState as MutableState<List<Channel>>, lockedState as MutableState<Channel?>,
                hiddenFlagState as MutableState<List<Channel>>, channels
            )
        }
        // The message shows channel.name, which can differ from channelName.
        messageState.value = "\"${channel.name}\" hidden. Show it again in Settings ⚙ → TV guide."
    }
}
