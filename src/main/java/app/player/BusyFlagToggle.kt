package app.player

import androidx.compose.runtime.MutableState

class BusyFlagToggle(
    private val forceBusy: Boolean,
    private val waitAction: suspend () -> Unit,
    private val busyState: MutableState<Boolean>,
) {
    suspend fun run() {
        // Forcing sets the flag at once. Otherwise the wait only runs while the flag is already
        // set.
        if (forceBusy) {
            busyState.value = true
        } else if (busyState.value) {
            // Release the flag only after the wait has finished.
            waitAction()
            busyState.value = false
        }
    }
}
