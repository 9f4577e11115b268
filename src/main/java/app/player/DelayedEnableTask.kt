package app.player

internal suspend fun delayedEnableTask(enabled: Boolean): Any? {
    // The result is passed through untyped, so callers must cast whatever awaitEnabled returns.
    return EventEmitterD.awaitEnabled(enabled, 3000L, ProviderLambdaB(27))
}
