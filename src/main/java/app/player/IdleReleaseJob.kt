/*
 * After 30 s of staying enabled, with a last channel recorded, it calls z0 on the player. It then
 * turns the flag off and publishes a new step number. A throw from z0 is swallowed so the reset
 * still happens.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun idleRelease(
    owner: SessionTimer,
    enabledFlow: MutableState<Boolean>,
    lastChannelFlow: MutableState<PlayError?>,
    exoPlayer: ExoPlayer,
    callback: MutableIntState,
) {
    if (!enabledFlow.value) return
    delay(30000L)
    // Both conditions are checked again after the delay, so turning the flag off during the wait
    // cancels the release.
    if (enabledFlow.value && lastChannelFlow.value != null) {
        try {
            (exoPlayer as F1.E_2).z0()
        } catch (e: Throwable) {
            // a failure here does not stop the reset below
        }
        enabledFlow.value = false
        // The pre-increment stores the new stepIndex on the owner and hands that same value to
        // callback.
        callback.intValue = ++owner.stepIndex
    }
}
