/*
 * Waits delayMillis, then calls onStart if a loading value is still pending, lets one frame pass
 * and reads readyFlag. The loading value is cleared in every case, and onCancel runs unless
 * onStart succeeded and readyFlag was true.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

private suspend fun runPlaybackStartWatchdog(
    delayMillis: Long,
    loadingFlag: MutableState<String?>,
    onStart: () -> Unit,
    readyFlag: MutableState<Boolean>,
    onCancel: () -> Unit
) {
    delay(delayMillis)
    var ready = false
    if (loadingFlag.value != null) {
        // A throwing onStart counts as not started, so the frame wait is skipped and onCancel
        // runs.
        val started = runCatching { onStart() }.isSuccess
        if (started) {
            // let a frame pass before checking readiness
            withFrameNanos { }
            ready = readyFlag.value
        }
    }
    loadingFlag.value = null
    if (!ready) runCatching { onCancel() }
}
