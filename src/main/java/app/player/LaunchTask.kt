/*
 * Runs awaitSequence with a PinWaitSelfTest on Dispatchers.Main.immediate and returns its result.
 */
package app.player

import kotlinx.coroutines.Dispatchers

class LaunchTask {

    suspend fun run(): Any? = awaitSequence(Dispatchers.Main.immediate, PinWaitSelfTest(2, null))
}
