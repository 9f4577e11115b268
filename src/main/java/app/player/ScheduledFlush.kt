/*
 * Awaits a delayed save for durationMillis, then invokes the flusher.
 */
package app.player

import app.guide.PlayerDatabase

suspend fun ScheduledFlush(
    flusher: () -> Unit,
    dataSource: PlayerDatabase,
    durationMillis: Long
) {
    awaitSequence(t4.E_2.b, DelayedSaveTask(dataSource, durationMillis, null))
    flusher()
}
