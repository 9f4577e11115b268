package app.player

/** Hands [block] to [CheckRunner.runCheckSafely] with [durationMs] and returns its result. */
internal suspend fun delayedCall(durationMs: Int, block: suspend () -> SelfResult) =
    SelfTestChecks.runCheckSafely(durationMs) { block() }
