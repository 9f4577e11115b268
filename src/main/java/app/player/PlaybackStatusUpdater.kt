package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PlaybackStatusUpdater(
    private val channel: ChannelItem,
    private val progSt: PlayerDatabase,
    private val provider: Provider,
    private val probe: PlaybackProbe,
    private val playback: MutableState<Any?>,
    private val decodeStatus: MutableState<Any?>,
    private val decodeClip: MutableState<Any?>,
    private val verifyStatus: MutableState<Any?>,
    private val verifyClip: MutableState<Any?>,
    private val verifyDetail: MutableState<Any?>,
    private val verifySummary: MutableState<Any?>,
) {
    suspend fun run() {
        // The reset runs on a background thread and must finish before playback is refreshed.
        withContext(Dispatchers.Default) { ResetSuspend(progSt, provider, channel) }
        refreshPlayback(
            probe,
            provider,
            progSt,
            playback,
            decodeStatus,
            decodeClip,
            verifyStatus,
            verifyClip,
            verifyDetail,
        )
        // Set only after refreshPlayback returns, so the summary follows the refreshed states.
        verifySummary.value = "\"${channel.name}\" is back"
    }
}
