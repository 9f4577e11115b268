/*
 * Finds the provider whose id is held in idState and runs awaitSequence with an ActivityLauncher
 * for it, while TvGuideLoader log lines are mirrored into statusState. Afterwards it clears the
 * status, calls onDone and shows the returned text.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.delay
import org.jallero.player.MainActivity

class ZapStatusRefresher(
    private val playlistRepository: PlayerDatabase,
    private val onDone: () -> Unit,
    private val countSource: J.i0_2,
    private val idState: MutableState<Long?>,
    private val statusState: MutableState<String>,
    private val activity: MainActivity,
) {
    suspend fun run() {
        if (countSource.e() == 0) return
        val id = idState.value
        val provider = playlistRepository.listProviders()
            .filterIsInstance<Provider>().firstOrNull { it.id == id } ?: return
        TvGuideLoader.log = { s -> statusState.value = s as String }
        val n = awaitSequence(t4.E_2.b, ActivityLauncher(activity, playlistRepository, provider, null)) as String?
        statusState.value = ""
        onDone()
        // A null result leaves the status empty until the final clear.
        n?.let { statusState.value = it }
        // Show the status for a few seconds, then clear it.
        delay(4000)
        statusState.value = ""
    }
}
