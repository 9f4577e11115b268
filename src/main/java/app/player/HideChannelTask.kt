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
        reloadGuideChannels(
            coroutineContextHolder,
            visibleChannels,
            repository,
            groupsState,
            epgSource,
            hiddenByUserState,
            visibleState,
            statusState,
            lockedFlagState,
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

/**
 * The TV guide's groups, favourites, guide ids and reminder keys reloaded through its request gate (stale when a
 * newer load started); the language rows are emptied while their clear flag is up, as reloadGroups does.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun reloadGuideChannels(
    gate: LatestRequestGate, provider: Provider, db: PlayerDatabase, guideRows: MutableState<*>,
    groups: MutableState<*>, favoriteIds: MutableState<*>, epgKeys: MutableState<*>, reminders: MutableState<*>,
    clearRows: MutableState<*>,
) {
    gate.runGuarded(Dispatchers.IO, Dispatchers.Main, { loadGroupsData(db, provider) }) { loaded ->
        loaded as TvMeta
        (groups as MutableState<Any?>).value = loaded.groups
        (favoriteIds as MutableState<Any?>).value = loaded.favorites
        (epgKeys as MutableState<Any?>).value = loaded.groupMap
        (reminders as MutableState<Any?>).value = loaded.reminders
        if (clearRows.value == true) (guideRows as MutableState<Any?>).value = emptyList<Any>()
    }
}
