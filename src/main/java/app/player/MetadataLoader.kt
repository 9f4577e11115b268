/*
 * Fetches a TmdbInfo for the current movie or series on the IO dispatcher and publishes it to
 * details. Nothing runs when the loader is disabled, and the scope argument is not used.
 */
package app.player

import app.guide.TmdbInfo
import app.guide.MovieInfo
import app.guide.SeriesInfo
import app.guide.Facts
import app.guide.PlayerDatabase
import app.guide.Provider
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads details for the current movie or series off the main thread and publishes them. */
internal class MetadataLoader(
    private val enabled: Boolean,
    private val facts: Facts,
    private val mediaType: String,
    private val movie: MutableState<MovieInfo?>,
    private val series: MutableState<SeriesInfo?>,
    private val provider: Provider,
    private val database: PlayerDatabase,
    private val firebaseDeviceId: String,
    private val ewvSessionId: String,
    private val def: String,
    private val details: MutableState<TmdbInfo?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!enabled) return

        // When mediaType is exactly "m" the id comes from the movie state, and any other value
        // reads the series state. Either may be null before it loads.
        val itemId: String? =
            if (mediaType == "m") {
                movie.value?.tmdb
            } else {
                series.value?.tmdb
            }

        val pr: TmdbInfo? = withContext(Dispatchers.IO) {
            // A missing id is passed on as an empty string, so the lookup is made anyway.
            PlayerDialogs.findSubtitle(database, provider.id, mediaType, firebaseDeviceId, ewvSessionId, def, itemId ?: "", facts)
        }
        // Set after withContext returns to the caller's dispatcher, and a null result clears any
        // earlier details.
        details.value = pr
    }
}
