/*
 * Forever, every three hours, calls LazyListUtils.advanceIndex with the wrapped refreshTrigger and
 * 1; only cancellation stops it.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import lazylist.internal.LazyListUtils

private suspend fun PeriodicRefresher(refreshTrigger: MutableIntState) {
    while (true) {
        delay(3 * 60 * 60 * 1000L)
        LazyListUtils.advanceIndex(J.i0_2.of(refreshTrigger), 1)
    }
}
