/*
 * Acts as a watchdog for playback that stays flagged as playing while an error is set. After 30
 * seconds it clears the playing flag, sets playback state 7 and saves the player state. It then
 * starts a catch-up check, using the navigation listener's last result or, if that is null, a
 * FailureInfo with enabled set.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun runPlayerWatchdog(
    context: Context,
    player: ExoPlayer,
    playingFlow: MutableState<Boolean>,
    dialogState: Provider,
    errorState: MutableState<Any?>,
    trackFlow: MutableState<Any?>,
    stateFlow: MutableState<Boolean>,
    playbackState: MutableIntState,
    indexFlow: MutableIntState,
    listener: NavController,
    dataRepository: PlayerStats,
    scope: CoroutineScope
) {
    if (!playingFlow.value) return
    delay(30_000L)
    // Both values are read again after the wait, so stopping playback or clearing the error during
    // those 30 s skips the recovery.
    if (playingFlow.value && errorState.value != null) {
        playingFlow.value = false
        PlaybackUtils.setState(playbackState, 7)
        Persistence.savePlayerState(player)
        val errorInfo = listener.lastResult ?: FailureInfo(enabled = true)
        PlaybackUtils.startCatchUpCheck(
            dataRepository,
            scope,
            indexFlow,
            trackFlow,
            stateFlow,
            context,
            dialogState,
            errorState,
            errorInfo
        )
    }
}
