package app.player

suspend fun resumeFlushJob(
    hasStreamUrl: Boolean,
    flushQueue: Action,
) {
    // Does nothing when hasStreamUrl is false.
    if (hasStreamUrl) retryInvoke(flushQueue)
}
