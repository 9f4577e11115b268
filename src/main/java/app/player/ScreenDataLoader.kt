package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The guide screen's data reload after a ★ guide was chosen for a channel (GuideLabelUpdater), as a
 * coroutine block in the shape the Java caller launches it: [refreshGroups] with the screen's
 * pending counter, request gate and row states, plus an unused completion.
 */
class ScreenDataLoader(
    private val context: Context,
    private val db: PlayerDatabase,
    private val provider: Provider,
    private val pending: IntArray,
    private val reloadCounter: LatestRequestGate,
    private val guideRows: MutableState<List<Any>>,
    private val groups: MutableState<List<GroupItem>>,
    private val favoriteIds: MutableState<Set<String>>,
    private val epgKeys: MutableState<Map<String, String>>,
    private val hiddenIds: MutableState<Set<String>>,
    private val clearRows: MutableState<Boolean>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshGroups(pending, reloadCounter, db, provider, guideRows, groups, favoriteIds, epgKeys, hiddenIds, clearRows)
    }
}
