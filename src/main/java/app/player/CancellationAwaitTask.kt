/*
 * Suspends until cancelled, then cancels the given signal and rethrows the cancellation exception.
 */
package app.player

import android.os.CancellationSignal
import kotlinx.coroutines.awaitCancellation

internal suspend fun CancellationAwaitTask(signal: CancellationSignal) {
    try {
        awaitCancellation()
    } catch (cause: Throwable) {
        signal.cancel()
        throw cause
    }
}
