package app.player

/** Waits for a permit from [GuideLoader.loadPermits]. */
private class IdleWaitTask {
    /**
     * Suspends until a permit is free. It is never released here.
     */
    suspend fun run() {
        GuideLoader.loadPermits.acquire()
    }
}
