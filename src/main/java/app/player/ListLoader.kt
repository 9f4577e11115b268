package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

// Loads the three guide lists (empty ones if loading fails) and then restores scroll and focus.
suspend fun listLoaderForLoad(
    fetch: (Any?, Any?, Any?) -> Any?,
    provider: Provider,
    database: PlayerDatabase,
    filter: MutableState<*>,
    selection: Set<*>,
    groups: MutableState<List<*>>,
    channels: MutableState<List<*>>,
    favorites: MutableState<List<*>>,
    loading: MutableState<Boolean>,
    groupRef: k4.p_2,
    channelRef: k4.p_2,
    groupListState: y.z_2,
    focusedGroup: MutableState<*>,
    focusedChannel: MutableState<*>,
    focusedProgram: MutableState<*>,
    scrollGroup: MutableState<*>,
    scrollChannel: MutableState<*>,
    scrollProgram: MutableState<*>,
    columns: Int,
    channelListState: y.z_2,
    programListState: y.z_2,
    timelineState: y.z_2,
    groupFocus: a0.p_2,
    channelFocus: a0.p_2,
) {
    // If loading fails, three empty lists are used instead, so the screen still leaves its loading
    // state.
    val lists: Triple<List<*>, List<*>, List<*>> =
        loadOrDefault(Triple(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())) {
            loadGuideLists(fetch, provider, database, filter, selection)
        }
    // All three lists are set before loading is cleared, so the first frame without the loading
    // state already has them.
    groups.value = lists.first
    channels.value = lists.second
    favorites.value = lists.third
    loading.value = false
    // Runs after the lists are set because it is handed the new groups and channels to restore
    // scroll and focus against.
    restoreFocus(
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
