package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

/**
 * Forwards every argument unchanged and in the same order to resumeSelection, and returns whatever
 * it returns.
 */
private suspend fun runTrackSelection(
    trackIndexes: IntArray,
    settings: PlayerSettings,
    database: PlayerDatabase,
    config: Provider,
    trackState: MutableState<Channel?>,
    languageState: MutableState<String?>,
    audioState: MutableState<String?>,
    subtitleState: MutableState<String?>,
    volumeState: MutableState<Float>,
    statusState: MutableState<String?>
) = resumeSelection(trackIndexes, settings, database, config, trackState, languageState, audioState, subtitleState, volumeState, statusState)
