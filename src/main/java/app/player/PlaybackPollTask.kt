/*
 * Polls every 250 ms to see whether the channel at the current index is really playing, and passes
 * that channel to callback whenever the timer accepts a sample. Nothing runs when isPaused is set
 * or when X3.n_2.t0 finds no channel for the index. The loop ends only once timer.fired becomes
 * true.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun runPlaybackPoll(
    isPaused: Boolean,
    items: List<Channel>,
    player: ExoPlayer,
    callback: (Channel) -> Unit,
    indexState: MutableIntState,
    flagFlow: MutableState<Boolean>,
    indexFlow: MutableIntState,
    stateFlow: MutableState<Boolean>
) {
    if (!isPaused) {
        val target = X3.n_2.t0(indexState.intValue, items) as Channel?
        if (target != null) {
            val timer = FrameTimer()
            while (!timer.fired) {
                delay(250L)
                // Ready needs the flag or an active player, the same index in indexFlow and
                // indexState, and an ExoPlayer in STATE_READY.
                val readyNow = (flagFlow.value || (null as Boolean?) == true || isPlayerActive(player)) &&
                        indexFlow.intValue == indexState.intValue &&
                        player.playbackState == Player.STATE_READY
                val rb = PlaybackUtils.readBooleanFlag(stateFlow)
                val ra = Persistence.isPlaying
                // The second argument is true if either the state flag or Persistence.isPlaying is
                // set.
                if (timer.accumulate(readyNow, rb || ra)) {
                    callback(target)
                }
            }
        }
    }
}
