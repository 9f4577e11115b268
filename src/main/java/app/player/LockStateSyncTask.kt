package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import functions.ChannelUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Lock refresh: reads the group's channels on IO and bails if the
 *  selection moved while it read. The group is (provider, channel list, channel id). */
internal suspend fun lockStateSyncTask(
    triple: W3.l_2,
    store: PlayerDatabase,
    key: String,
    groupState: MutableState<W3.l_2?>,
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
        ChannelFetchJob(store, triple, key, null),
    ) as List<Channel>
    // Identity check: a new triple with equal contents still counts as a moved selection. A lock
    // or PIN set during the read also stops the refresh here.
    if (groupState.value !== triple || lockedState.value != null || pinState.value != null) return
    // Update the shared channel-list cache under its lock.
    val k = triple.k as List<Channel>
    synchronized(ChannelFilters.sharedCache) { X3.t_2.i0(ChannelFilters.sharedCache, LookupFunction(1, k)) }
    // The group is replaced only if the current channel survived, so the selection never points at
    // a missing id.
    if (stripped.any { it.id == triple.l }) {
        groupState.value = W3.l_2(triple.j, stripped, triple.l)
    }
    // Runs even when the group was not replaced.
    HomeSlot.selectPlaylist(
        enabled, callback, groupState, lockedState, pinState, t4.v.`as`(t4.CoroutineScope::class.java, scope),
        trackState, subtitleState, cueState, offsetState, delayState, sizeState,
        colorState, fontState, store,
    )
}
