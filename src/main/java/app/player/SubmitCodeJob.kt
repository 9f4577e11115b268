package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SubmitCodeAction launches for a submitted backup code: restores the backup the code
 * names and copies the restored settings into the screen's state (PlayerStateRestorer).
 */
class SubmitCodeJob(
    private val store: PlayerDatabase,
    private val prefs: PrefsStore,
    private val provider: Provider,
    private val code: String,
    private val pid: Long,
    private val onDone: () -> Any?,
    private val loading: MutableState<Boolean>,
    private val restoredName: MutableState<String?>,
    private val groups: MutableState<List<Triple<*, *, *>>?>,
    private val history: MutableState<List<Any>?>,
    private val hints: MutableState<Boolean?>,
    private val autoPlay: MutableState<Boolean>,
    private val startOnBoot: MutableState<Boolean>,
    private val pipLeave: MutableState<Boolean?>,
    private val vodOn: MutableState<Boolean?>,
    private val softDec: MutableState<Boolean>,
    private val afr: MutableState<Boolean>,
    private val skipSecs: MutableIntState,
    private val audioLang: MutableState<String?>,
    private val subLang: MutableState<String?>,
    private val restoreCounter: MutableIntState,
    private val rowFocus: HashMap<*, *>,
    private val fallbackFocus: a0.p_2,
    private val dialog: MutableState<String?>,
    private val focusedRow: MutableIntState,
    private val errorMessage: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = PlayerStateRestorer(
        store, prefs, provider, code, pid, onDone, loading, restoredName, groups, history, hints, autoPlay,
        startOnBoot, pipLeave, vodOn, softDec, afr, skipSecs, audioLang, subLang, restoreCounter, rowFocus,
        fallbackFocus, dialog, focusedRow, errorMessage
    ).run(p1)
}
