/*
 * Counts the locked adult groups on the IO dispatcher, then builds the confirmation message, bumps
 * lockCountState and calls onDone. launchIn starts run without waiting for it to finish.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs after the user sets a parental PIN for [channel], locking adult groups. */
private class PinSetTask(
    val channel: Provider?,
    val onDone: () -> Unit,
    val repository: PlayerDatabase,
    val messageState: MutableState<String>,
    val lockCountState: MutableIntState,
) {
    suspend fun run() {
        val adultCount = withContext(Dispatchers.IO) {
            ParentalPins.countLockedGroupsAdult(repository)
        }
        val channelId = channel?.id
        // The extra sentence is added only when channel is non-null and ParentalLockStore returns
        // at least one locked id for it. A null channel gives an empty suffix.
        val relockMessage =
            if (channelId != null && ParentalLockStore.getLockedChannelIds(channelId).isNotEmpty()) {
                " Your locked channels are locked again."
            } else {
                ""
            }
        messageState.value = (
            "PIN set. $adultCount adult group(s) locked. " +
                "Choose more under Locked groups.$relockMessage"
        )
        // The counter always moves, for example from 3 to 4, so readers of lockCountState see a
        // change even when adultCount is the same as before.
        lockCountState.value = lockCountState.value + 1
        onDone()
    }

    /** Starts [run] on [scope] (the PIN dialog's scope) and returns at once. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }
}
