package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.ChannelSwitcher(
    repository: PlayerDatabase,
    channelName: String,
    channelId: Long,
    hiddenNotice: MutableState<String?>,
    playbackState: MutableState<Triple<*, *, *>?>,
    targetState: MutableState<Pair<Long, String>?>,
    settingsState: MutableState<SelectionItem?>,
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
    // An unknown provider id ends the call here, leaving every state unchanged.
    val chan = repository.listProviders().firstOrNull { it.id == channelId } ?: return
    val siblings = awaitSequence(Dispatchers.IO) { PositionLoader(chan, repository) }
    // A name missing from the list falls through to the hidden-channel check below.
    val idx = siblings.indexOfFirst { it.name == channelName }
    if (idx >= 0) {
        val nextChannel = siblings[idx]
        val guard = playbackState.value
        // Already on this channel with nothing selected: go back to the home screen
        if (guard != null && targetState.value == Pair(chan.id, channelName) && settingsState.value == null) {
            messageState.value = "home"
            return
        }
        // Locked channels open the dialog with the same switch arguments instead of switching
        // straight away.
        if (ParentalLockStore.isItemLocked(chan.id, "l", nextChannel.group, nextChannel.name)) {
            showDialog(
                controlState,
                scrollState,
                focusState,
                listState,
                nextChannel.title,
                false,
                ListItem(
                    scope, chan, nextChannel, onPlay, siblings, idx, playbackState, settingsState,
                    favouriteState, messageState, recentState, timeState, selectionState, pagerState, hostState,
                ),
            )
        } else {
            // Launched on the passed scope rather than the receiver, so the switch runs apart from
            // this call.
            scope.launch {
                ChannelSwitcherItem(
                    false, chan, nextChannel, onPlay, siblings, idx, playbackState, settingsState,
                    favouriteState, messageState, recentState, timeState, selectionState, pagerState, hostState,
                )
            }
        }
        // Returning here means the hidden check runs only when the name was not found.
        return
    }
    val hidden = awaitSequence(Dispatchers.IO) { ChannelLockCheck(repository, chan, channelName) }
    if (hidden) hiddenNotice.value = "This channel is hidden \u2014 Show it again in Settings \u2192 TV guide"
}
