/*
 * Builds the episode cards of one season, either as a horizontal row or as a vertical column. Both
 * builders wrap the same EpisodeActions. It reads episodes by index from the season, looks up
 * saved positions by episode id, and checks watched state under an "e:"-prefixed key. Each card
 * shows its status from those lookups. OK either asks about resuming or starts the episode, and a
 * long press flips watched through the database. Only one card per builder gets the screen's focus
 * requester.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Episode
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Season
import app.guide.Xtream

/** What the episode items of a season need to show an episode and to start it. */
class EpisodeActions(
    val season: Season,
    val positions: Map<*, *>,
    val watchedKeys: Set<*>,
    val db: PlayerDatabase,
    val provider: Provider,
    val toastState: MutableState<Any?>,
    val seriesInfoState: MutableState<Any?>,
    val xtream: Xtream?,
    val onPlay: j4.c_2,
    val title: String,
    val posterUrl: String,
    val contentId: String,
    val releaseDate: String,
    val tmdbState: MutableState<Any?>,
    val seasonIndex: Int,
    val watchedVersionState: MutableIntState,
    val pendingEpisodeState: MutableState<Any?>,
) {
    /**
     * The index must lie within the season's episode list, and the element must be an Episode or
     * the cast fails.
     */
    fun episode(index: Int): Episode = season.episodes[index] as Episode

    /**
     * A missing id or a null entry gives 0, which counts as no saved position; going through
     * Number accepts either Int or Long values in the map.
     */
    fun position(episode: Episode): Long = (positions[episode.id] as Number?)?.toLong() ?: 0L

    fun watched(episode: Episode): Boolean = watchedKeys.contains("e:" + episode.id)

    /** An episode with a saved position asks first (the resume panel); any other starts at once. */
    fun open(index: Int) {
        // With a saved position, only the season and episode indices are stored in
        // pendingEpisodeState; otherwise ResumeChoice is run at once with mode 1.
        if (position(episode(index)) > 0L) {
            pendingEpisodeState.value = W3.g(seasonIndex, index)
        } else {
            ResumeChoice(seasonIndex, index, 1, provider, xtream, db, pendingEpisodeState as J.e0_2, seriesInfoState as J.e0_2,
                tmdbState as J.e0_2, onPlay, title, posterUrl, contentId, releaseDate).d()
        }
    }

    /** A long press marks the episode watched, or not watched when it is, and says so. */
    fun toggleWatched(index: Int) {
        val episode = episode(index)
        val key = "e:" + episode.id
        // The state is read before the write, so the branch and the toast both describe the change
        // from the old state.
        val watched = watched(episode)
        // The callback given with the write bumps watchedVersionState, so whatever reads that
        // counter can reload the watched keys.
        db.runAsync({ watchedVersionState.intValue += 1; Unit }) { database ->
            if (watched) (database as PlayerDatabase).unmarkWatched(provider.id, key)
            else (database as PlayerDatabase).markWatched(provider.id, key)
        }
        // The toast is set right away without waiting for the write; for episode 3 that was
        // watched, it reads "E3: not watched".
        toastState.value = "E${episode.number}: " + if (watched) "not watched" else "\u2713 watched"
    }
}

/** The episodes of the selected season as a row of cards; the one to start with takes the screen's focus. */
class EpisodeRowItems(
    season: Season, positions: Map<*, *>, watchedKeys: Set<*>, private val startEpisode: Int, private val focus: a0.p_2,
    db: PlayerDatabase, provider: Provider, toastState: MutableState<Any?>, seriesInfoState: MutableState<Any?>, xtream: Xtream?,
    onPlay: j4.c_2, title: String, posterUrl: String, contentId: String, releaseDate: String, tmdbState: MutableState<Any?>,
    seasonIndex: Int, watchedVersionState: MutableIntState, pendingEpisodeState: MutableState<Any?>,
) : j4.c_2 {
    /**
     * The actions are built once per builder instance and shared by every card it emits.
     */
    private val actions = EpisodeActions(season, positions, watchedKeys, db, provider, toastState, seriesInfoState, xtream, onPlay, title,
        posterUrl, contentId, releaseDate, tmdbState, seasonIndex, watchedVersionState, pendingEpisodeState)

    /**
     * The argument is either a y.h_2, whose a is used, or a LazyListScope itself; anything else
     * fails the cast.
     */
    override fun c(p1: Any?): Any? {
        ((p1 as? y.h_2)?.a ?: p1 as LazyListScope).items(actions.season.episodes.size) { index ->
            val modifier = Modifier.width(220.dp)
            // Only the card at startEpisode gets the focus requester; if startEpisode is out of
            // range, no card does.
            EpisodeItemCard(actions, index, if (index == startEpisode) modifier.focusRequester(focus.a) else modifier)
        }
        return Unit
    }
}

/** The episodes of the selected season as a column of cards; the first takes the screen's focus. */
class EpisodeColumnItems(
    season: Season, positions: Map<*, *>, watchedKeys: Set<*>, private val focus: a0.p_2, private val wide: Boolean,
    db: PlayerDatabase, provider: Provider, toastState: MutableState<Any?>, seriesInfoState: MutableState<Any?>, xtream: Xtream?,
    onPlay: j4.c_2, title: String, posterUrl: String, contentId: String, releaseDate: String, tmdbState: MutableState<Any?>,
    seasonIndex: Int, watchedVersionState: MutableIntState, pendingEpisodeState: MutableState<Any?>,
) : j4.c_2 {
    private val actions = EpisodeActions(season, positions, watchedKeys, db, provider, toastState, seriesInfoState, xtream, onPlay, title,
        posterUrl, contentId, releaseDate, tmdbState, seasonIndex, watchedVersionState, pendingEpisodeState)

    override fun c(p1: Any?): Any? {
        ((p1 as? y.h_2)?.a ?: p1 as LazyListScope).items(actions.season.episodes.size) { index ->
            val modifier = if (wide) Modifier.width(520.dp) else Modifier.fillMaxWidth()
            // The first card takes focus, so an empty season leaves the requester attached to
            // nothing.
            EpisodeItemCard(actions, index, if (index == 0) modifier.focusRequester(focus.a) else modifier)
        }
        return Unit
    }
}

/** One episode: number and title, then "✓ Watched" or where it resumes. OK plays it, a long press toggles watched. */
@Composable
private fun EpisodeItemCard(actions: EpisodeActions, index: Int, modifier: Modifier) {
    val episode = actions.episode(index)
    val position = actions.position(episode)
    // Watched is checked first, so a watched episode that still has a saved position shows "✓
    // Watched" and not its resume time.
    val status = when {
        actions.watched(episode) -> "\u2713 Watched"
        position > 0L -> "Resume at " + clockText(position)
        else -> ""
    }
    Column(
        modifier.dpadCombinedClickable({ actions.toggleWatched(index) }) { actions.open(index) }.focusOutline()
            .background(Color(0xFF26292F), RoundedCornerShape(10.dp)).padding(10.dp)
    ) {
        Text("E${episode.number} \u00b7 ${episode.title}", color = Color.White, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (status.isNotEmpty()) Text(status, color = Color(0xFFB0B4BC), fontSize = 12.sp)
    }
}

// 3,725,000 ms gives "1:02:05", 65,000 ms gives "1:05".
private fun clockText(ms: Long): String {
    // Integer division drops the leftover milliseconds, so 59,999 ms shows as "0:59".
    val total = ms / 1000
    val h = total / 3600
    val m = total / 60 % 60
    val s = total % 60
    // Minutes are zero-padded only when an hour field comes before them, so 3,600,000 ms gives
    // "1:00:00".
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
