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
    private val pending: IntArray,
    private val reloadCounter: LatestRequestGate,
    private val repository: PlayerDatabase,
    private val provider: Provider,
    private val guideRows: MutableState<List<Any>>,
    private val groups: MutableState<List<GroupItem>>,
    private val favoriteIds: MutableState<Set<String>>,
    private val epgKeys: MutableState<Map<String, String>>,
    private val reminders: MutableState<Set<String>>,
    private val clearRows: MutableState<Boolean>,
    private val groupKey: MutableState<String>,
    private val channels: MutableState<List<Any>?>,
    private val channelIndex: IntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteFeedLoader(
            preRefresh, pending, reloadCounter, repository, provider, guideRows, groups, favoriteIds,
            epgKeys, reminders, clearRows, groupKey, channels, channelIndex,
        )
    }
}
