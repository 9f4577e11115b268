/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package app.player

import kotlinx.coroutines.delay

internal suspend fun delayTask2(delayMillis: Long) = delay(delayMillis)
