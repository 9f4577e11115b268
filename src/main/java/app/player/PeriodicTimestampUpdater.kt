/*
 * Waits 30 seconds, then passes the current wall-clock time to timeListener every 30 seconds,
 * forever.
 */
package app.player

import kotlinx.coroutines.delay

class PeriodicTimestampUpdater(private val timeListener: J.j0_2) {
    suspend fun run() {
        delay(30_000L)
        while (true) {
            timeListener.f(System.currentTimeMillis())
            delay(30_000L)
        }
    }
}
