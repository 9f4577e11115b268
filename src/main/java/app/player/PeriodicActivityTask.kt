/*
 * Waits 15 minutes, then loops every 15 minutes. On each pass it starts a background playback job
 * if the last run is stale, then calls LazyListUtils.advanceIndex with 1. It only ends by
 * cancellation at a delay.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import lazylist.internal.LazyListUtils
import kotlinx.coroutines.delay
import org.jallero.player.MainActivity

suspend fun PeriodicActivityTask(
    activity: MainActivity,
    scope: MutableIntState
) { delay(900000L)
        while (true) {
                val last = GuideManager.lastRunMillis
                val now = System.currentTimeMillis()
                // Stale means never run (0 or less), the clock has gone back, or at least 6 hours
                // (21,600,000 ms) have passed.
                val stale = last <= 0L || now < last || now - last >= 21600000L
                if (stale) {
                        val now = System.currentTimeMillis()
                        // The time is saved before the thread starts, so the next pass finds it
                        // fresh.
                        GuideManager.lastRunMillis = now
                        GuideActions.newBackgroundThread(null, PlaybackAction(now, activity, 4), 3).start()
                }
                LazyListUtils.advanceIndex(J.i0_2.of(scope), 1)
                delay(900000L)
          }
}
