/*
 * Debounces seeking: once a seek is pending, it waits 700 ms and then hands the value pending at
 * that moment to ChannelMenus.handleSeekUpdate, along with the player and state holders.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun debouncedSeek(
    pendingSeek: MutableState<Long?>,
    player: ExoPlayer,
    controller: J.j0_2,
    positionFlow: MutableState<Any?>,
    durationFlow: MutableState<Any?>,
    stateFlow: MutableState<Any?>,
    onSeek: MutableIntState,
) {
    if (pendingSeek.value == null) return
    delay(700L)
    // The value is read again after the delay, so the latest request wins, and a seek cleared
    // during the wait causes no call.
    val value = pendingSeek.value
    if (value != null) {
        val longValue = value
        // Cleared before the handoff so that a later run sees nothing pending unless a new seek is
        // set.
        pendingSeek.value = null
        ChannelMenus.handleSeekUpdate(
            player, controller, pendingSeek, positionFlow,
            durationFlow, stateFlow, onSeek, longValue
        )
    }
}
