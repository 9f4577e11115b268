package app.player

import a0.p_2

/** Runs [performSync] for [syncer]. */
private class SyncTask(
    val syncer: p_2?,
) {
    /**
     * A null syncer is passed through unchanged.
     */
    suspend fun run() {
        performSync(syncer)
    }
}
