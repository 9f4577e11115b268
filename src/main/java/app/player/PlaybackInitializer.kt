/*
 * Listens for taps on this pointer input scope and sends each tap to a single handler that
 * InitialSetup builds from every parameter of this function.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider

private suspend fun PointerInputScope.PlaybackInitializer(
    playbackMode: Int,
    channelList: Programme,
    initialIndex: MutableIntState,
    seekPosition: MutableLongState,
    channels: List<Any?>,
    epgRepository: Provider,
    onProgramClick: Function2<Any?, Any?, Any?>,
    database: ProbeLauncher,
    context: Context,
    nowPlayingMap: MutableState<Any?>,
    streamProgressMap: Map<Any?, Any?>,
    previousChannel: MutableState<Channel?>,
    focusedProgramId: MutableState<Any?>,
    currentPlayingIndex: MutableIntState,
    hasPlayedItem: MutableState<Any?>
) {
    // detectTapGestures suspends until the pointer input coroutine is cancelled, so this function
    // does not return while it is listening. The handler is built once per call. Plain values such
    // as playbackMode, channels and context are therefore fixed at that moment, and the gesture
    // block must restart to use new ones. The state holders are passed as objects, so the handler
    // reads their current values and its writes reach every other reader.
    detectTapGestures(
        onTap = InitialSetup(
            playbackMode = playbackMode,
            channelList = channelList,
            initialIndex = initialIndex,
            seekPosition = seekPosition,
            channels = channels,
            epgRepository = epgRepository,
            onProgramClick = onProgramClick,
            database = database,
            context = context,
            nowPlayingMap = nowPlayingMap,
            streamProgressMap = streamProgressMap,
            previousChannel = previousChannel,
            focusedProgramId = focusedProgramId,
            currentPlayingIndex = currentPlayingIndex,
            hasPlayedItem = hasPlayedItem
        )
    )
}
