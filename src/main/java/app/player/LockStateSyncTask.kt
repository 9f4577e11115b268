package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Lock refresh: reads the group's channels on IO and bails if the
 *  selection moved while it read. */
internal suspend fun lockStateSyncTask(
    triple: Triple<Any, Any, String>,
    store: PlayerDatabase,
    key: String,
    groupState: MutableState<Triple<Any, Any, String>?>,
    lockedState: MutableState<Any?>,
    pinState: MutableState<Any?>,
    enabled: Boolean,
    callback: ChannelUpdater,
    scope: CoroutineScope,
    trackState: MutableState<Any?>,
    subtitleState: MutableState<Any?>,
    cueState: MutableState<Any?>,
    offsetState: MutableState<Any?>,
    delayState: MutableState<Any?>,
    sizeState: MutableState<Any?>,
    colorState: MutableState<Any?>,
    fontState: MutableState<Any?>,
) {
    val stripped = awaitSequence(
        Dispatchers.IO,
        ChannelFetchJob(store, triple, key),
    ) as List<Channel>
    // Identity check: a new triple with equal contents still counts as a moved selection. A lock
    // or PIN set during the read also stops the refresh here.
    if (groupState.value !== triple || lockedState.value != null || pinState.value != null) return
    // Update the shared channel-list cache under its lock.
    val k = triple.second as List<Channel>
    synchronized(ChannelFilters.sharedCache) { X3.t_2.i0(ChannelFilters.sharedCache, LookupFunction(1, k)) }
    // The group is replaced only if the current channel survived, so the selection never points at
    // a missing id.
    if (stripped.any { it.id == triple.third }) {
        groupState.value = Triple(triple.first, stripped, triple.third)
    }
    // Runs even when the group was not replaced.
    StateUpdater.selectPlaylist(
        enabled, callback, groupState, lockedState, pinState, scope,
        trackState, subtitleState, cueState, offsetState, delayState, sizeState,
        colorState, fontState, store,
    )
}
