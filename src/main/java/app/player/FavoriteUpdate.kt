package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs after ChannelGuide's toggleFavorite write (the onDone FavoritesRepository.toggleFavorite
 * calls): reloads the favourites feed in [scope] through FavoriteFeedLoader, the same job
 * KeyEventHandler6 starts, with the nine states in the order received.
 */
@Suppress("UNCHECKED_CAST")
class FavoriteUpdate(
    private val refresh: Boolean, private val scope: CoroutineScope, private val ids: IntArray,
    private val gate: LatestRequestGate, private val db: PlayerDatabase, private val provider: Provider,
    private vararg val states: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val s = states
        scope.launch {
            FavoriteFeedLoader(
                refresh, ids, gate, db, provider, s[0] as MutableState<List<Any>>, s[1] as MutableState<List<GroupItem>>,
                s[2] as MutableState<Set<String>>, s[3] as MutableState<Map<String, String>>, s[4] as MutableState<Set<String>>,
                s[5] as MutableState<Boolean>, s[6] as MutableState<String>, s[7] as MutableState<List<Any>?>,
                s[8] as IntState,
            )
        }
    }
}
