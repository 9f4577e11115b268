package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SubtitleGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guide part of a search (launched by ScreenLoadCoroutine): loads the three guide lists (empty
 * ones if loading fails) and then hands over to finishSearchPart, as the one part that is no list.
 */
class ListLoader(
    private val fetch: j4.f_2,
    private val provider: Provider,
    private val database: PlayerDatabase,
    private val filter: MutableState<*>,
    private val selection: Set<*>,
    private val groups: MutableState<Any?>,
    private val channels: MutableState<Any?>,
    private val favorites: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    private val groupRef: k4.p_2,
    private val channelRef: k4.p_2,
    private val groupListState: y.z_2,
    private val focusedGroup: MutableState<Boolean>,
    private val focusedChannel: MutableState<Boolean>,
    private val focusedProgram: MutableState<*>,
    private val scrollGroup: MutableState<*>,
    private val scrollChannel: MutableState<*>,
    private val scrollProgram: MutableState<*>,
    private val columns: Int,
    private val channelListState: y.z_2,
    private val programListState: y.z_2,
    private val timelineState: y.z_2,
    private val groupFocus: a0.p_2,
    private val channelFocus: a0.p_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If loading fails, three empty lists are used instead, so the screen still leaves its loading
        // state.
        val load: suspend CoroutineScope.() -> Any? = { loadGuideLists(fetch, provider, database, filter, selection) }
        @Suppress("UNCHECKED_CAST")
        val lists = runSearchSafely(Triple(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>()), load)
            as Triple<List<*>, List<*>, List<*>>
        // All three lists are set before loading is cleared, so the first frame without the loading
        // state already has them.
        groups.value = lists.first
        channels.value = lists.second
        favorites.value = lists.third
        loading.value = false
        // Runs after the lists are set because it is handed the new lists to restore scroll and
        // focus against.
        finishSearchPart(
            groupRef,
            channelRef,
            groupListState,
            focusedGroup,
            focusedChannel,
            focusedProgram,
            scrollGroup,
            scrollChannel,
            scrollProgram,
            groups,
            channels,
            columns,
            channelListState,
            programListState,
            timelineState,
            groupFocus,
            channelFocus,
            false,
        )
    }
}

/**
 * The guide lists of a search for the text in [query]: the programmes (channel id, programme) whose
 * title matches, less those of the channels in [excluded]; the channels they air on; the live groups
 * whose name holds the text (id, name). The programmes are also handed to [onResult] (kind, query, hits).
 */
suspend fun loadGuideLists(onResult: j4.f_2, provider: Provider, database: PlayerDatabase, query: MutableState<*>,
    excluded: Set<*>): Triple<List<*>, List<*>, List<*>> {
    val text = (query.value as String).trim()
    val lists = withContext(Dispatchers.IO) {
        val programmes = (PlayerDatabase.searchPrograms(database, provider.id, text, null, 16) as List<*>)
            .filter { (it as W3.g).j !in excluded }
        val channels = programmes.map { (it as W3.g).j as String }.distinct()
            .mapNotNull { database.getLive(provider.id, it) }
        val groups = database.listLiveGroups(provider.id).map { (it as W3.g).j as SubtitleGroup }
            .filter { it.name.contains(text, ignoreCase = true) }.map { it.id to it.name }
        Triple(programmes, channels, groups)
    }
    onResult.g("guide", text, lists.first)
    return lists
}
