/*
 * Wraps a call to the suspend function RecentlyWatchedUpdateTask as a coroutine body that takes a
 * CoroutineScope. The constructor captures every argument that call needs. The completion
 * parameter is accepted but not stored.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * RecentlyWatchedUpdateTask as the coroutine body that ActionCoroutine (label 1) launches: the channel put
 * back in Recently watched at its time, with the same states the suspend function takes.
 */
class RecentlyWatchedUpdateTask(
    private val channelKey: String,
    private val item: Channel,
    private val timeoutMillis: Long,
    private val repository: PlayerDatabase,
    private val scope: Provider,
    private val context: LatestRequestGate,
    private val itemsState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val countState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val currentKeyState: MutableState<String?>,
    private val targetState: MutableState<Any?>,
    private val lastWatchedState: MutableState<Any?>,
    private val lastFlagState: MutableState<Any?>,
    private val statusState: MutableState<String>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter goes unused. With 17 arguments the call cannot match this class's
     * 18-parameter constructor, so it resolves to the suspend function, which receives the
     * captured values in constructor order.
     */
    override suspend fun invoke(p1: CoroutineScope) = RecentlyWatchedUpdateTask(
        channelKey, item, timeoutMillis, repository, scope, context, itemsState, progressState, filterState,
        sortState, countState, pageState, currentKeyState, targetState, lastWatchedState, lastFlagState, statusState,
    )
}
