package app.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.guide.Episode
import app.guide.Movie
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Season
import app.guide.SeriesInfo
import app.guide.Xtream

/**
 * The movie's buttons: Resume (at [position]) and Start over when there is a saved position, else
 * Play; then the My list toggle, then Trailer when there is a [trailer]. The first button takes
 * [focus].
 */
@Composable
fun MovieActionsRow(
    position: Long, focus: a0.p_2, movie: Movie?, movieInfoState: MutableState<Any?>, xtream: Xtream?, onPlay: j4.c_2,
    posterUrl: String, db: PlayerDatabase, provider: Provider, releaseDate: String, tmdbState: MutableState<Any?>,
    inMyListState: MutableState<Any?>, mediaType: String, contentId: String, trailer: String?, context: Context,
) {
    fun play(fromStart: Boolean) = CategoryStore.submitMovieItem(
        movie, xtream, onPlay, posterUrl, db, provider, releaseDate, movieInfoState as J.e0_2, tmdbState as J.e0_2, fromStart,
    )
    if (position > 0L) {
        labelButton("\u25b6 Resume", focusRequester = focus.a, onClick = { play(false) })
        labelButton("Start over", primary = false, onClick = { play(true) })
    } else {
        labelButton("\u25b6 Play", focusRequester = focus.a, onClick = { play(false) })
    }
    MyListButton(db, provider, mediaType, contentId, inMyListState)
    if (trailer != null) TrailerButton(context, trailer)
}

/**
 * The series' buttons: the My list toggle, Trailer when there is a [trailer], and the watched
 * toggle of the selected season ([seasonIndex]).
 */
@Composable
fun SeriesActionsRow(
    inMyListState: MutableState<Any?>, db: PlayerDatabase, provider: Provider, mediaType: String, contentId: String,
    trailer: String?, series: SeriesInfo, seasonIndex: Int, context: Context, watchedKeys: Set<*>,
    toastState: MutableState<Any?>, watchedVersionState: MutableIntState,
) {
    MyListButton(db, provider, mediaType, contentId, inMyListState)
    if (trailer != null) TrailerButton(context, trailer)
    val season = series.seasons[seasonIndex] as Season
    // An empty season counts as watched, as PlaybackUtils.toggleWatched has it.
    val allWatched = season.episodes.all { watchedKeys.contains("e:" + (it as Episode).id) }
    labelButton(if (allWatched) "\u2713 Season watched" else "Season not watched", primary = false, onClick = {
        SeasonWatchedToggle(season, db, watchedKeys, watchedVersionState as J.i0_2, provider, toastState as J.e0_2, 0).d()
    })
}

@Composable
private fun MyListButton(db: PlayerDatabase, provider: Provider, mediaType: String, contentId: String, inMyListState: MutableState<Any?>) {
    val inList = inMyListState.value == true
    labelButton(if (inList) "\u2605 In My list" else "\u2606 My list", primary = false, onClick = {
        MyListToggle(db, provider, mediaType, contentId, inMyListState as J.e0_2, 0).d()
    })
}

@Composable
private fun TrailerButton(context: Context, trailer: String) {
    labelButton("\u25b6 Trailer", Modifier.testTag("trailerBtn"), primary = false, onClick = { TrailerLauncher(0, context, trailer).d() })
}
