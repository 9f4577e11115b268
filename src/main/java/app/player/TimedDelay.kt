/*
 * Passes delayMillis unchanged to t4.w_2.e.
 */
package app.player

suspend fun TimedDelay(delayMillis: Long) {
    t4.w_2.e(delayMillis)
}
