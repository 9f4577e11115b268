package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider

/**
 * The tap handler of a programme cell (PlaybackInitializer): each tap runs PeriodicCheckTask for the
 * cell at index playbackMode, which selects the cell, or runs the watch check when it is already
 * selected and on air. The Compose states are handed on as the Java task takes them.
 */
fun InitialSetup(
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
): (Offset) -> Unit {
    val task = PeriodicCheckTask(
        playbackMode, channelList, J.i0_2.of(initialIndex), J.j0_2.of(seekPosition), channels, epgRepository,
        j4.e { a, b -> onProgramClick(a, b) }, database, context, J.l0_2.of(nowPlayingMap), streamProgressMap,
        J.l0_2.of(previousChannel), J.l0_2.of(focusedProgramId), J.i0_2.of(currentPlayingIndex), J.l0_2.of(hasPlayedItem)
    )
    return { task.c(it) }
}
