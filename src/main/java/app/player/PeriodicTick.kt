/*
 * Advances the ticker index by one every 250 ms while the UI is visible.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import lazylist.internal.LazyListUtils

internal suspend fun CoroutineScope.periodicTick(uiVisible: Boolean, tickerIndex: MutableIntState) {
    // uiVisible is fixed at call time, so a true argument loops until the coroutine is cancelled.
    while (uiVisible) {
        delay(250)
        LazyListUtils.advanceIndex(J.i0_2.of(tickerIndex), 1)
    }
}
