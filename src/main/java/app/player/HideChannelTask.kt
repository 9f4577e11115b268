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

    private val groupKey: String,

    private val repository: PlayerDatabase,

    private val provider: Provider,

    private val gate: LatestRequestGate,

    private val guideRows: MutableState<*>,

    private val groups: MutableState<*>,

    private val favoriteIds: MutableState<*>,

    private val epgKeys: MutableState<*>,

    private val reminders: MutableState<*>,

    private val clearRows: MutableState<*>,

    private val previewed: MutableState<*>,

    private val channels: MutableState<*>,

    private val shownChannels: MutableState<*>,

    private val groupKeyState: MutableState<*>,

    private val messageState: MutableState<String>,

    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The hidden record is fetched on the IO dispatcher. Its result is used only when the guide is
     * still on the group [groupKey].
     */
    suspend fun run() {
        val list = withContext(Dispatchers.IO) {
            ActivityChannels.hiddenChannelRecord(repository, provider, channel, groupKey)
        }
        // The guide state is reloaded before the selection and filter checks below.
        reloadGuideChannels(
            gate,
            provider,
            repository,
            guideRows,
            groups,
            favoriteIds,
            epgKeys,
            reminders,
            clearRows,
        )

        // Drop the selection when the hidden channel is the selected one.
        if ((previewed.value as Channel?)?.id == channel.id) {
            GuideActions.setSelectionAt(
                previewed as MutableState<Channel?>, shownChannels as MutableState<List<Channel>>,
                channels.value as List<Channel>, -1
            )
        }
        // Assumes groupKeyState holds a String or null. The list is reapplied only when the group
        // key still equals groupKey.
        if (groupKeyState.value as String? == groupKey) {
            GuideActions.applyChannels(
                channels as MutableState<List<Channel>>, previewed as MutableState<Channel?>,
                shownChannels as MutableState<List<Channel>>, list
            )
        }
        // The message shows channel.name.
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
