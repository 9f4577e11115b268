/*
 * Runs the given work on the IO dispatcher beside a child coroutine that watches a shared
 * CancellationSignal, and cancels that watcher once the work returns or throws.
 */
package app.player

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun <R> CoroutineScope.CancellableWork(work: j4.c_2): R {
    val signal = CancellationSignal()
    val watcher = launch { CancellationAwaitTask(signal) }
    try {
        @Suppress("UNCHECKED_CAST")
        return awaitSequence(Dispatchers.IO, SearchContinuation(work, signal, null)) as R
    } finally {
        watcher.cancel()
    }
}
