package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchTask {

    /**
     * Runs on the main thread, without redispatch when already there.
     */
    suspend fun run(): Any? = withContext(Dispatchers.Main.immediate) { PinWaitSelfTest() }
}
