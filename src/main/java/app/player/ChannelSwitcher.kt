/*
 * Switches playback to a named channel of a given provider, reached either directly or through the
 * class that wraps the function as a coroutine body. The function finds the provider, loads its
 * channel list on the IO dispatcher and looks for the entry whose id equals channelName. If the
 * player already targets that provider and name with no play data selected, it only sets the
 * message state to "home". A locked channel goes through HomeSlot's dialog with a LaunchPlanAction
 * carrying the same states; otherwise a ShowOpenTask runs on the supplied scope. When no entry
 * matches, ChannelLockCheck decides whether to post the hidden-channel notice.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope.ChannelSwitcher(
    repository: PlayerDatabase,
    channelName: String,
    channelId: Long,
    hiddenNotice: MutableState<String?>,
    playbackState: MutableState<*>,
    targetState: MutableState<Pair<Long, String>?>,
    settingsState: MutableState<VodPlayData?>,
    messageState: MutableState<String>,
    scope: CoroutineScope,
    onPlay: Function<*>,
    favouriteState: MutableState<*>,
    recentState: MutableState<*>,
    timeState: MutableState<*>,
    selectionState: MutableState<*>,
    pagerState: MutableState<*>,
    hostState: MutableState<*>,
    controlState: MutableState<*>,
    scrollState: MutableState<*>,
    focusState: MutableState<*>,
    listState: MutableState<*>,
) {
    // Returns with no effect when no provider has channelId; the provider list is read in the
    // caller's context, not on IO.
    val chan = (repository.listProviders() as List<Provider>).firstOrNull { it.id == channelId } ?: return
    // Both this list and the matched index are handed on to whichever task opens the channel.
    val siblings = awaitSequence(Dispatchers.IO, PositionLoader(chan, repository, null)) as List<Channel>
    val idx = siblings.indexOfFirst { it.id == channelName }
    if (idx >= 0) {
        val nextChannel = siblings[idx]
        // Only whether this is null matters; a null playback state always skips the home shortcut.
        val guard = playbackState.value
        // Already on this channel with nothing selected: go back to the home screen
        if (guard != null && targetState.value == Pair(chan.id, channelName) && settingsState.value == null) {
            messageState.value = "home"
            return
        }
        // The lock is checked by provider id, the "l" kind, group and channel id; a locked channel
        // gets a dialog whose LaunchPlanAction receives the scope, provider, channel, list, index
        // and states.
        if (ParentalLockStore.isItemLocked(chan.id, "l", nextChannel.group, nextChannel.id)) {
            HomeSlot.showDialog(
                controlState,
                scrollState,
                focusState,
                listState,
                nextChannel.name,
                false,
                LaunchPlanAction(
                    t4.v.`as`(scopes.CoroutineScope::class.java, scope), chan, nextChannel, onPlay as functions.ChannelUpdater, siblings, idx, playbackState as snapshots.MutableState<*>, settingsState as snapshots.MutableState<*>,
                    favouriteState as snapshots.MutableState<*>, messageState as snapshots.MutableState<*>, recentState as snapshots.MutableState<*>, timeState as snapshots.MutableState<*>, selectionState as snapshots.MutableState<*>, pagerState as snapshots.MutableState<*>, hostState as snapshots.MutableState<*>,
                ), 0,
            )
        } else {
            // Launched on the passed scope rather than the receiver, so this function returns
            // right after starting it.
            scope.launch {
                ShowOpenTask(
                    false, chan, nextChannel, onPlay as j4.g, siblings, idx, playbackState, settingsState,
                    favouriteState, messageState, recentState, timeState, selectionState, pagerState, hostState,
                null).run()
            }
        }
        // Both branches end here, so the hidden check below runs only for names missing from the
        // list.
        return
    }
    // Reached only when no entry's id matches channelName.
    val hidden = awaitSequence(Dispatchers.IO, ChannelLockCheck(repository, chan, channelName, null)) as Boolean
    // Only a true result writes the notice; false leaves any earlier notice unchanged.
    if (hidden) hiddenNotice.value = "This channel is hidden \u2014 Show it again in Settings \u2192 TV guide"
}

/**
 * A channel switch asked for from outside the guide (PendingPlayHandler: a reminder's channel) as a
 * coroutine body for launch: runs [ChannelSwitcher] on the scope it is started with.
 */
class ChannelSwitcher(
    private val repository: PlayerDatabase,
    private val channelName: String,
    private val channelId: Long,
    private val hiddenNotice: MutableState<String?>,
    private val playbackState: MutableState<Triple<*, *, *>?>,
    private val targetState: MutableState<Pair<Long, String>?>,
    private val settingsState: MutableState<VodPlayData?>,
    private val messageState: MutableState<String>,
    private val scope: CoroutineScope,
    private val onPlay: Function<*>,
    private val favouriteState: MutableState<*>,
    private val recentState: MutableState<*>,
    private val timeState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val pagerState: MutableState<*>,
    private val hostState: MutableState<*>,
    private val controlState: MutableState<*>,
    private val scrollState: MutableState<*>,
    private val focusState: MutableState<*>,
    private val listState: MutableState<*>,
    completion: Any?,
) : fn.Action2 {
    /**
     * Casts p1 to the scope and p2 to the continuation, then starts the suspend function directly,
     * returning its result or the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            (p1 as CoroutineScope).ChannelSwitcher(
                repository, channelName, channelId, hiddenNotice, playbackState, targetState, settingsState, messageState,
                scope, onPlay, favouriteState, recentState, timeState, selectionState, pagerState, hostState, controlState,
                scrollState, focusState, listState,
            )
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
