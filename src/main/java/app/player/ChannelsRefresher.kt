/*
 * On a test-lab device only, reads the first provider's live channel list and, after 20 seconds,
 * publishes it together with 0 into missing. Without a provider, or with no live channels, it
 * returns without touching missing.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.delay
import org.jallero.player.MainActivity

private class ChannelsRefresher(
    private val activity: MainActivity,
    private val channels: MutableState<List<Provider>>,
    private val progSt: PlayerDatabase,
    private val missing: MutableState<Triple<Provider, List<Channel>, Int>?>,
) {
    suspend fun run() {
        if (!Analytics.isTestLab(activity)) return
        val provider = channels.value.firstOrNull() ?: return
        val live = progSt.listLive(provider.id, null)
        if (live.isEmpty()) return
        delay(20_000L)
        @Suppress("UNCHECKED_CAST")
        missing.value = Triple(provider, live as List<Channel>, 0)
    }
}
