/*
 * After delayMillis, if the cache is still null, reports a slow start, runs the loader once and
 * publishes its result or a value built from the failure.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// After the delay, loads the list once if nothing is cached yet.
class InitialLoadJob(
    private val delayMillis: Long,
    private val cache: MutableState<Any?>,
    private val loader: () -> List<Any?>,
    private val results: MutableState<List<Any?>?>
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        if (cache.value == null) {
            StartupWatchdog.reportSlowStart()
            val loaded = runCatching { loader() }
            StartupWatchdog.publishValue(J.l0_2.of(cache), loaded.getOrElse { com.google.android.gms.internal.cast.n_2.s(it) })
            // getOrThrow rethrows a loader failure after the publish call, so results keeps its
            // old value in that case.
            results.value = loaded.getOrThrow()
        }
    }
}
