package app.player

class ZapDelayJob(private val delayMillis: Int) {
    /**
     * Delegates to the shared self-check runner with this job's delay.
     */
    suspend fun run() = SelfTestChecks.runCheckSafely(delayMillis, SelfCheckStep(1, null, 1))
}
