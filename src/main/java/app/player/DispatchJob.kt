package app.player

import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the provider/database work on the IO dispatcher.
class DispatchJob(
    private val provider: Provider,
    private val db: PlayerDatabase
) {
    suspend operator fun invoke() {
        // Runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            // The same work as PlaybackPrefsSaver: loads the provider's favourites into the cache.
            FavoritesRepository.INSTANCE.getFavorites(provider.id, db)
        }
    }
}
