package app.player

/** Runs [block] once. */
internal suspend fun singleCall(block: suspend () -> Unit) {
    // Any exception thrown by block propagates to the caller unchanged.
    block()
}
