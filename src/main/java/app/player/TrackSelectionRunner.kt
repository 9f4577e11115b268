/*
 * Gives resumeSelection a suspend entry point, passing every argument through unchanged and in the
 * same order, and returning its result.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

/**
 * The six MutableState holders are handed over as they are, so whatever resumeSelection writes to
 * them is seen by their observers.
 */
private suspend fun runTrackSelection(
    trackIndexes: IntArray,
    settings: LatestRequestGate,
    database: PlayerDatabase,
    config: Provider,
    trackState: MutableState<Pair<Channel, String?>?>,
    languageState: MutableState<List<GroupItem>>,
    audioState: MutableState<Set<String>>,
    subtitleState: MutableState<GuideCache?>,
    volumeState: MutableState<List<String>>,
    statusState: MutableState<Boolean>
) = resumeSelection(trackIndexes, settings, database, config, trackState, languageState, audioState, subtitleState, volumeState, statusState)
