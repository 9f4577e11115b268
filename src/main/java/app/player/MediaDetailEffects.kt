package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.CatalogSync
import app.guide.Facts
import app.guide.MovieInfo
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SeriesInfo
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The detail screen's loading effect: fetches the movie's details ([mediaType] "m") or the
 * series' details with its seasons from the Xtream server off the main thread. A series without
 * seasons is marked unavailable, and the selected season is kept inside the seasons there are.
 */
class LoadDetailsEffect(
    private val xtream: Xtream?,
    private val mediaType: String,
    private val db: PlayerDatabase,
    private val provider: Provider,
    private val contentId: String,
    private val movieInfoState: MutableState<Any?>,
    private val seriesInfoState: MutableState<Any?>,
    private val seriesUnavailableState: MutableState<Any?>,
    private val selectedSeasonState: MutableIntState,
    continuation: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            val account = xtream
            if (account != null) {
                if (mediaType == "m") {
                    movieInfoState.value = withContext(Dispatchers.IO) { CatalogSync(null, null, 7).fetchVodInfo(account, contentId) }
                } else {
                    val info = withContext(Dispatchers.IO) { CatalogSync(null, null, 7).fetchSeriesInfo(account, contentId) }
                    seriesInfoState.value = info
                    val seasons = info?.seasons?.size ?: 0
                    seriesUnavailableState.value = seasons == 0
                    if (selectedSeasonState.intValue >= seasons) selectedSeasonState.intValue = 0
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}

/**
 * Once the provider's details are in ([ready]), looks the title up on TMDB off the main thread
 * (PlayerDialogs.findSubtitle) and puts what it finds, or null, in [tmdbState].
 */
class TmdbLookupEffect(
    private val ready: Boolean,
    private val facts: Facts,
    private val mediaType: String,
    private val movieInfoState: MutableState<Any?>,
    private val seriesInfoState: MutableState<Any?>,
    private val db: PlayerDatabase,
    private val provider: Provider,
    private val contentId: String,
    private val title: String,
    private val releaseDate: String,
    private val tmdbState: MutableState<Any?>,
    continuation: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            if (ready) {
                val tmdbId = if (mediaType == "m") (movieInfoState.value as MovieInfo?)?.tmdb else (seriesInfoState.value as SeriesInfo?)?.tmdb
                tmdbState.value = withContext(Dispatchers.IO) {
                    runCatching {
                        PlayerDialogs.findSubtitle(db, provider.id, mediaType, contentId, title, releaseDate, tmdbId ?: "", facts)
                    }.getOrNull()
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}

/**
 * Scrolls the row of season buttons so the selected season comes into view: the scroll range is
 * shared out evenly between the seasons.
 */
class SeasonScrollEffect(
    private val scroll: t.q0_2,
    private val series: SeriesInfo?,
    private val selectedSeasonState: MutableIntState,
    continuation: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            val count = series?.seasons?.size ?: 0
            if (count > 1) {
                val state = scroll.a
                state.scrollTo(state.maxValue * selectedSeasonState.intValue.coerceIn(0, count - 1) / (count - 1))
            }
        }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
