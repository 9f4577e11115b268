/*
 * Reloads the player screen's state in one pass: a load runs on Dispatchers.IO through
 * awaitSequence, and its Result decides the outcome. On success the loaded string becomes the
 * channel name. The channel, history and option states are then filled from the repository,
 * preferences and AppSettings, after which the restore counter is bumped and onRestored and
 * runMappedAction run. On failure only the loading flag and the error message change. In both
 * cases isLoading ends false.
 */
package app.player

import app.guide.PlayerDatabase
import app.guide.Provider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PlayerStateRestorer(
    private val repository: PlayerDatabase,
    private val preferences: PrefsStore,
    private val channelSource: Provider,
    private val channelKey: String,
    private val startTime: Long,
    private val onRestored: () -> Any?,
    private val isLoading: MutableState<Boolean>,
    private val channelName: MutableState<String?>,
    private val channels: MutableState<List<Triple<*, *, *>>?>,
    private val programs: MutableState<List<Any>?>,
    private val hasAudio: MutableState<Boolean?>,
    private val autoPlay: MutableState<Boolean>,
    private val subtitlesEnabled: MutableState<Boolean>,
    private val captionsEnabled: MutableState<Boolean?>,
    private val shuffleEnabled: MutableState<Boolean?>,
    private val loopEnabled: MutableState<Boolean>,
    private val muted: MutableState<Boolean>,
    private val volume: MutableIntState,
    private val quality: MutableState<String?>,
    private val language: MutableState<String?>,
    private val restoreCounter: MutableIntState,
    private val cache: HashMap<*, *>,
    private val resultsMapper: a0.p_2,
    private val pendingState: MutableState<String?>,
    private val selectedIndex: MutableIntState,
    private val errorMessage: MutableState<String?>
) {
    suspend fun run(scope: CoroutineScope) {
        (W3.j.unwrap(awaitSequence(
            Dispatchers.IO,
            LoadSuspendLambda2(repository, preferences, channelSource, channelKey, null)
        )) as Result<String>).onSuccess { result ->
            isLoading.value = false
            channelName.value = result
            // Keeps only the groups whose third component is true.
            channels.value = repository.listLiveGroupsWithHidden(startTime, true)
                .map { (it as W3.l_2).a() }.filter { it.third as Boolean }
            programs.value = repository.listHistory(startTime)
            hasAudio.value = preferences.showHints()
            // Reads false when autoPlay was never stored.
            autoPlay.value = preferences.prefs.getBoolean("autoPlay", false)
            subtitlesEnabled.value = AppSettings.isStartOnBoot()
            captionsEnabled.value = AppSettings.isPipLeave()
            shuffleEnabled.value = AppSettings.isVod(startTime)
            loopEnabled.value = AppSettings.isSoftDec()
            muted.value = AppSettings.isAfr()
            volume.intValue = AppSettings.getSkipSecs()
            quality.value = AppSettings.getAudioLang()
            language.value = AppSettings.getSubLang()
            
            // Bumped once per successful restore, after every value above is assigned; onRestored
            // and then runMappedAction follow, in that order.
            restoreCounter.intValue += 1
            onRestored()
            HelpScreens.runMappedAction(cache, resultsMapper, pendingState, selectedIndex)
        }.onFailure { errorMsg ->
            isLoading.value = false
            // A failure without a message shows the fixed fallback text.
            errorMessage.value = errorMsg.message ?: "Couldn't restore"
        }
    }
}
