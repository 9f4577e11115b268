/*
 * Runs ResetSuspend for the channel on Dispatchers.Default through awaitSequence, then reloads
 * state through refreshPlayback, and finally writes a message to verifySummary.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import app.guide.Channel

internal class PlaybackStatusUpdater(
    private val channel: GroupItem,
    private val progSt: PlayerDatabase,
    private val provider: Provider,
    private val probe: LatestRequestGate,
    private val playback: MutableState<Any?>,
    private val decodeStatus: MutableState<Any?>,
    private val decodeClip: MutableState<Any?>,
    private val verifyStatus: MutableState<Any?>,
    private val verifyClip: MutableState<Any?>,
    private val verifyDetail: MutableState<Any?>,
    private val verifySummary: MutableState<Any?>,
) {
    suspend fun run() {
        awaitSequence(Dispatchers.Default, ResetSuspend(progSt, provider, channel, null))
        // The states map by position: playback becomes selection, decodeStatus becomes groups,
        // decodeClip favourites, verifyStatus cache, verifyClip history and verifyDetail extra.
        // Each state must therefore really hold the type that resumeSelection's cast expects.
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
        // This is written only after both steps above return without throwing.
        verifySummary.value = "\"${channel.name}\" is back"
    }
}

/**
 * Reloads the provider's groups, favourites and guide cache through [gate] after a group change,
 * as resumeSelection does; this load is not counted in any active-load counter.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun refreshPlayback(
    gate: LatestRequestGate,
    provider: Provider,
    db: PlayerDatabase,
    selection: MutableState<Any?>,
    groups: MutableState<Any?>,
    favorites: MutableState<Any?>,
    cache: MutableState<Any?>,
    history: MutableState<Any?>,
    extra: MutableState<Any?>,
) = resumeSelection(
    IntArray(1), gate, db, provider,
    selection as MutableState<Pair<Channel, String?>?>,
    groups as MutableState<List<GroupItem>>,
    favorites as MutableState<Set<String>>,
    cache as MutableState<GuideCache?>,
    history as MutableState<List<String>>,
    extra as MutableState<Boolean>,
)
