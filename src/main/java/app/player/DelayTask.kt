/*
 * Wraps the coroutine delay as a suspend function value taking milliseconds.
 */
package app.player

import kotlinx.coroutines.delay

val delayMillis: suspend (Long) -> Unit = { millis -> delay(millis) }
