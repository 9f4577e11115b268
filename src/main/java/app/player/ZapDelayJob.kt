/*
 * Passes delayMillis and a fresh SelfTestSuite to SelfTestChecks.runCheckSafely and returns its
 * result.
 */
package app.player

class ZapDelayJob(private val delayMillis: Int) {
    suspend fun run() = SelfTestChecks.runCheckSafely(delayMillis, SelfTestSuite(1, null, 1) as suspend () -> SelfResult)
}
