/*
 * Hands fetch to BackgroundTasks.run with the argument 64 and returns whatever that call yields.
 */
package app.player

private suspend fun runDelayedFetch(): Any? {
    return BackgroundTasks.run(64) { fetch() }
}
