package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs after GuideActions.toggleFavorite's write (the onDone FavoritesRepository.toggleFavorite
 * calls): reloads the favourites in [scope] through loadFavourites, the same job PlaybackSetup2
 * mode 0 launches, with the ten states in the order received.
 */
@Suppress("UNCHECKED_CAST")
class FavoriteRefresh(
    private val scope: CoroutineScope, private val gate: LatestRequestGate,
    private val db: PlayerDatabase, private val provider: Provider,
    private vararg val states: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val s = states.map { it as MutableState<Any?> }
        scope.launch { loadFavourites(gate, provider, db, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9]) }
    }
}
