/*
 * Pushes the wall-clock time in milliseconds to clockEmitter every second until cancelled.
 */
package app.player

import J.j0_2
import kotlinx.coroutines.delay

internal suspend fun playbackClockTicker(clockEmitter: j0_2) {
    while (true) {
        clockEmitter.f(System.currentTimeMillis())
        delay(1000L)
    }
}
