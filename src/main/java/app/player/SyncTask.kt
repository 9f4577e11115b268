package app.player

import a0.p_2

/** Runs [retryInvoke] (the focus request with retries) for [syncer]. */
private class SyncTask(
    val syncer: p_2?,
) {
    /**
     * A null syncer reaches retryInvoke as null and fails there.
     */
    suspend fun run() {
        retryInvoke(p_2.un(syncer))
    }
}
