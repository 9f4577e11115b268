/*
 * After a one-minute pause, recomputes the provider's current programmes on Dispatchers.Default
 * once a minute and publishes the map to tick, looping until its coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class GuideRefresher2(
    private val progSt: PlayerDatabase,
    private val provider: Provider,
    private val tick: MutableState<Map<String, Programme>?>,
) {
    suspend fun run() {
        delay(60_000L)
        while (true) {
            tick.value = withContext(Dispatchers.Default) { PlayerDatabase.currentProgramsNow(provider.id, progSt) as Map<String, Programme> }
            delay(60_000L)
        }
    }
}
