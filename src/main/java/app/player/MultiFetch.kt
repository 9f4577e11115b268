package app.player

import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs one of the three provider fetches on the IO dispatcher, chosen by kind.
suspend fun multiFetchPreferencesMap(kind: Int, database: PlayerDatabase, provider: Provider): Any? {
    // Kind 0 fetches live, 1 movies, and any other value, including negatives, series.
    when (kind) {
        0 -> return withContext(Dispatchers.IO) {
            fetchLive(provider, database)
        }
        1 -> return withContext(Dispatchers.IO) {
            fetchMovies(provider, database)
        }
        else -> return withContext(Dispatchers.IO) {
            fetchSeries(provider, database)
        }
    }
}

// The provider's groups of each kind, as ParentalPins reads them: live ("l"), movies ("m") and
// series ("s").
private fun fetchLive(provider: Provider, database: PlayerDatabase): List<*> =
    database.listLiveGroups(provider.id)

private fun fetchMovies(provider: Provider, database: PlayerDatabase): List<*> =
    database.listVodGroups(provider.id, "m")

private fun fetchSeries(provider: Provider, database: PlayerDatabase): List<*> =
    database.listVodGroups(provider.id, "s")
