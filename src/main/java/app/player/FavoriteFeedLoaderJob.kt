package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites-feed reload (the suspend function FavoriteFeedLoader) as a coroutine block, in the
 * shape the Java callers launch it (KeyEventHandler6, ModeChangeHandler, ReloadAction): the same
 * arguments plus an unused completion.
 */
class FavoriteFeedLoader(
    private val preRefresh: Boolean,
    private val columnIndexes: IntArray,
    private val viewState: LatestRequestGate,
    private val repository: PlayerDatabase,
    private val accountStore: Provider,
    private val cursorState: MutableState<List<Any>>,
    private val feedState: MutableState<List<GroupItem>>,
    private val pendingState: MutableState<Set<String>>,
    private val errorState: MutableState<Map<String, String>>,
    private val lastState: MutableState<Set<String>>,
    private val retryState: MutableState<Boolean>,
    private val filterFlow: MutableState<String>,
    private val resultState: MutableState<List<Any>?>,
    private val countState: IntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteFeedLoader(
            preRefresh, columnIndexes, viewState, repository, accountStore, cursorState, feedState, pendingState,
            errorState, lastState, retryState, filterFlow, resultState, countState,
        )
    }
}
