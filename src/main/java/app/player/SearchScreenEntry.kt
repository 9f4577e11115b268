/*
 * Builds the search screen around a query kept in Compose state. Each change of that query
 * restarts runSearch, which fills the result states; every recomposition then orders channels,
 * programmes, movies and series by that section's SearchOrder. Channel, movie and series hits are
 * cut to SECTION_SIZE after sorting. The orders live in a state map loaded from the preferences
 * once, and pickSearchOrder updates the map and the preferences together, so the sort rows and the
 * saved choice stay in step. Picking a result first stores the query among the recent searches and
 * records the focused row key in RowFocus, then opens the item.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.Movie
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.Show
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The search screen (the Search tab, onSearch()): a query typed or spoken (the RECOGNIZE_SPEECH
// result through ActionDispatcher kind 7), run by QueryValidationTask.runSearch over the provider's
// channels, guide programmes (now, later and past ones with catch-up), movies and series, each
// section in its own order (SearchOrder, kept per section under "search_sort_" + section), the
// recent searches while the box is empty, and the search settings panel (SearchPrefs).

/** How many hits one section shows. */
private const val SECTION_SIZE = 40

/** The order a section is shown in: the saved one, else the section's default. */
fun loadSearchOrder(prefs: PrefsStore, sec: ParentalSection): SearchOrder {
    // The mode is stored by its enum name under "search_sort_" plus the section name, and the
    // direction under "search_sort_rev_"; pickSearchOrder writes the same two keys.
    val saved = prefs.prefs.getString("search_sort_" + sec.name, null)
    // A missing key (saved!! throws inside runCatching), a name that is not a SortMode, or a mode
    // the section does not offer all fall back to the section's default, forward; e.g. a saved
    // RATING for CHANNELS gives SearchOrder(defaultSortFor(CHANNELS), false).
    val mode = runCatching { SortMode.valueOf(saved!!) }.getOrNull()?.takeIf { it in searchSortOptions(sec) }
        ?: return SearchOrder(defaultSortFor(sec), false)
    // The saved direction is read only once a valid mode was found, and it is false when nothing
    // is stored.
    return SearchOrder(mode, prefs.prefs.getBoolean("search_sort_rev_" + sec.name, false))
}

/** The orders a section offers: channels have no release date, rating or added time. */
fun searchSortOptions(sec: ParentalSection): List<SortMode> =
    if (sec == ParentalSection.CHANNELS) listOf(SortMode.RELEVANT, SortMode.AZ) else sortOptionsFor(sec)

/**
 * Picking [mode] in [sec]'s sort row: the same two-way order again flips it, another one starts
 * forward; the choice is saved for the section and told in [message].
 */
fun pickSearchOrder(prefs: PrefsStore, orders: MutableMap<ParentalSection, SearchOrder>, sec: ParentalSection,
    mode: SortMode, message: MutableState<String>) {
    // A section missing from the map is read from the preferences, so the flip below starts from
    // the saved order.
    val previous = orders[sec] ?: loadSearchOrder(prefs, sec)
    // Example: AZ forward picked again gives AZ reversed, and picked once more gives AZ forward;
    // picking RELEVANT from there gives RELEVANT forward, and RELEVANT picked again stays equal to
    // previous.
    val choice = previous.withBy(mode)
    orders[sec] = choice
    // Both keys are written on every pick, even when the order did not change; apply writes them
    // without waiting for the disk.
    prefs.prefs.edit().putString("search_sort_" + sec.name, choice.sortMode.name)
        .putBoolean("search_sort_rev_" + sec.name, choice.reversed).apply()
    // Data-class equality picks the message. A one-way mode picked while it is already current
    // gives an equal order, e.g. "Relevant has one order only"; a new mode or a flip gives e.g.
    // "Sorted: Z–A".
    message.value = if (choice == previous) choice.label() + " has one order only" else "Sorted: " + choice.label()
}

/** Live-channel hits in [order]: the search's own ranking or by name; favourites first when asked. */
fun orderChannels(hits: List<Channel>, order: SearchOrder, favs: Set<String>, favFirst: Boolean): List<Channel> {
    // Only AZ reorders channels, through collectFiltered given each channel's name and the
    // reversed flag; every other mode keeps the hits in the order the search returned them.
    @Suppress("UNCHECKED_CAST")
    val sorted = if (order.sortMode == SortMode.AZ) collectFiltered(hits, order.reversed) { (it as Channel).name } as List<Channel> else hits
    // Favourites-first is a stable split: sorted [A, B, C] with only C a favourite becomes [C, A,
    // B], and each part keeps its order.
    return if (favFirst) sorted.filter { it.id in favs } + sorted.filterNot { it.id in favs } else sorted
}

/**
 * The programme hits (channel id, programme) grouped per channel in [order] by the guide's own
 * rule (GuideActions.collectGuideHits): airing now, then later, then ended ones that can be
 * watched again, or every ended one when [pastNoCatchup] is on. [channels] are the channels the
 * search found them on (ListLoader's second list).
 */
fun orderProgrammes(provider: Provider, channels: List<*>, hits: List<*>, order: SearchOrder, favs: Set<String>,
    favFirst: Boolean, pastNoCatchup: Boolean, now: Long): List<ProgGroup> {
    // Entries that are not Channel are dropped, and when two channels share an id the later one
    // wins, as associateBy keeps the last.
    val byId = channels.filterIsInstance<Channel>().associateBy { it.id }
    // A hit whose channel id is not among the given channels is dropped, so no programme row is
    // shown without its channel.
    val pairs = hits.mapNotNull { hit ->
        val g = hit as W3.g
        val channel = byId[g.j as String]
        if (channel == null) null else channel to (g.k as Programme)
    }
    // Whether an ended programme can still be watched is asked of
    // SearchScreenKt.isProgramAvailable for each channel and programme pair; mode, direction,
    // favourites and the time are passed to collectGuideHits as they are.
    @Suppress("UNCHECKED_CAST")
    return GuideActions.collectGuideHits(pairs, order.sortMode, now, favs, favFirst, pastNoCatchup, order.reversed) { ch, p ->
        SearchScreenKt.isProgramAvailable(provider, ch, p)
    } as List<ProgGroup>
}

/**
 * The search screen. [onPlayChannel] tunes a channel, [onOpenProgramme] opens a programme of a
 * channel (its page: tune, reminder, catch-up), [onOpenMovie] / [onOpenSeries] open a title's
 * detail page, [onBack] leaves the screen.
 */
@Composable
fun SearchScreen(
    db: PlayerDatabase,
    provider: Provider,
    onPlayChannel: (Channel) -> Unit,
    onOpenProgramme: (Channel, Programme) -> Unit,
    onOpenMovie: (Movie) -> Unit,
    onOpenSeries: (Show) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { PrefsStore(context) }
    // The filters are copied into state so that a new value written by the settings panel
    // recomposes the screen.
    val filters = remember { mutableStateOf(prefs.filters) }
    val query = remember { mutableStateOf("") }
    // Read once, when the screen first composes; later changes come through
    // SearchScreenKt.saveRecentSearches and ClearStateAction, which get this state.
    val recent = remember { mutableStateOf<List<String>>(GuideActions.loadRecentSearches(context)) }
    val suggestionsOpen = remember { mutableStateOf(true) }
    val message = remember { mutableStateOf("") }
    val showSettings = remember { mutableStateOf(false) }
    // Every ParentalSection is loaded up front, so the orders[...]!! lookups further down always
    // find an entry.
    val orders: SnapshotStateMap<ParentalSection, SearchOrder> = remember {
        mutableStateMapOf<ParentalSection, SearchOrder>().apply {
            ParentalSection.values().forEach { put(it, loadSearchOrder(prefs, it)) }
        }
    }
    // runSearch fills these lists. Channels, programmes, movies and series are drawn;
    // programmeChannels lets orderProgrammes find each programme's channel; groups is only passed
    // on to runSearch.
    val channels = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val programmes = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val movies = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val series = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val programmeChannels = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val groups = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val loading = remember { mutableStateOf(false) }
    val searching = remember { mutableStateOf(false) }
    val scrolled = remember { mutableStateOf(false) }
    val counts = remember { mutableStateMapOf<String, Int>() }
    val listState = rememberLazyListState()
    val channelRow = rememberLazyListState()
    val movieRow = rememberLazyListState()
    val seriesRow = rememberLazyListState()
    // firstFocus goes on the first channel row. secondFocus goes on the first programme row when
    // there are no channel hits, and on the clear button of the recent searches.
    val firstFocus = remember { a0.p_2() }
    val secondFocus = remember { a0.p_2() }
    // One RowFocus is shared by every result row: focused follows the row that has focus, and
    // restore is set from it when a result is opened.
    val rows = remember { RowFocus(a0.p_2(), mutableStateOf(null), mutableStateOf(null)) }
    val speech = remember { SpeechLookup.isSpeechAvailable(context) }
    val groupNames = remember(provider.id) { mutableStateOf<Map<String, String>>(emptyMap()) }
    // Group names are loaded on the IO dispatcher each time the provider changes; until they
    // arrive, a channel's second line shows its raw group value.
    LaunchedEffect(provider.id) { groupNames.value = withContext(Dispatchers.IO) { searchGroupNames(provider, db) } }
    // Favourites are read during composition, once per provider, and do not follow later changes
    // while the screen stays open.
    val favs = remember(provider.id) { @Suppress("UNCHECKED_CAST") (db.getFavoriteIds(provider.id) as Set<String>) }

    // Voice: the recogniser's first result becomes the query.
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        val said = r.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // A cancelled recognition, a missing result and a blank first result all end in the
        // message; only a non-blank result replaces the query, which restarts the search.
        if (r.resultCode == Activity.RESULT_OK && !said.isNullOrBlank()) {
            query.value = said
            suggestionsOpen.value = true
        } else {
            message.value = "Voice search: nothing heard"
        }
    }
    // Shows the not-available message when called; it is handed to ActionDispatcher together with
    // the launcher.
    val voiceFailed = remember { mutableStateOf<Function0<Unit>>({ message.value = "Voice search is not available" }) }
    val listen = remember(voiceLauncher) {
        ActionDispatcher(null, query, d.j.of(voiceLauncher), "Search channels, programs, movies and series", voiceFailed, 7)
    }
    // Runs once, on first composition: when the voice filter is on and speech is available, the
    // screen starts listening at once.
    LaunchedEffect(Unit) {
        if (filters.value.voice && speech) listen.invoke()
    }
    // Back (the remote's or the phone's) leaves the search.
    androidx.activity.compose.BackHandler { onBack() }

    // Keyed on the query text, so every edit cancels the running search and starts a new one; each
    // part that runSearch reports stores its hit count in counts under its kind.
    LaunchedEffect(query.value) {
        runSearch(
            provider, query, channels as MutableState<List<*>>, movies as MutableState<List<*>>,
            series as MutableState<List<*>>, programmes as MutableState<List<*>>, programmeChannels as MutableState<List<*>>,
            groups as MutableState<List<*>>, loading, searching, db, y.z_2.of(listState), scrolled, suggestionsOpen,
            SECTION_SIZE, y.z_2.of(channelRow), y.z_2.of(movieRow), y.z_2.of(seriesRow), firstFocus, secondFocus,
        ) { kind, _, hits -> counts[kind as String] = (hits as List<*>).size }
    }

    // A channel picked: with "stay on search screen" it is first marked to play behind the search
    // (SearchScreenKt.handleItemTap), picked again (or without the setting) it opens.
    val behind = remember { mutableStateOf(false) }
    // current holds the channel marked to play behind the search, and behind says whether that
    // marking is active; both are handed to handleItemTap.
    val current = remember { mutableStateOf<Channel?>(null) }

    /** A result picked: the query joins the recent searches, then the item opens. */
    fun picked(open: () -> Unit) {
        SearchScreenKt.saveRecentSearches(context, query, recent, suggestionsOpen, false)
        // The row that had focus is kept as the one to come back to before open runs and can move
        // the focus.
        rows.restore.value = rows.focused.value
        open()
    }

    // Wrapped as a two-argument function for handleItemTap; only the first argument, the channel,
    // is used, and each play goes through picked.
    val playChannel = remember(onPlayChannel) {
        object : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
            override fun invoke(p1: Any?, p2: Any?) = picked { onPlayChannel(p1 as Channel) }
        }
    }

    Column(Modifier.fillMaxSize().background(Palette.background).padding(16.dp).testTag("searchScreen")) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The back arrow calls onBack, the same as the Back key handled above.
            Text("\u2190", color = Color.White, fontSize = 20.sp, modifier = Modifier.testTag("searchBack").tvClickable(onBack).focusHighlight())
            // Every edit reopens the suggestions and, by changing the query, restarts the search
            // effect.
            TextField(
                value = query.value,
                onValueChange = { query.value = it; suggestionsOpen.value = true },
                placeholder = { Text("Search channels, programs, movies and series") },
                singleLine = true,
                modifier = Modifier.weight(1f).testTag("searchField"),
            )
            // The microphone is offered only where SpeechLookup found speech recognition when the
            // screen first composed.
            if (speech) {
                Text("\uD83C\uDFA4", fontSize = 20.sp, modifier = Modifier.testTag("searchVoice").tvClickable { listen.invoke() }.focusHighlight())
            }
            Text("\u2699", color = Color.White, fontSize = 20.sp,
                modifier = Modifier.testTag("searchSettings").tvClickable { showSettings.value = !showSettings.value }.focusHighlight())
        }
        // The message line stays until the next message replaces it; nothing on this screen
        // empties it.
        if (message.value.isNotEmpty()) Text(message.value, color = Palette.muted, fontSize = 13.sp)
        if (showSettings.value) {
            // The panel's close action only hides the panel; setting changes go through
            // SettingsUpdater with the preferences and the filters state.
            searchSettingsPanel(filters.value, speech, SettingsUpdater(prefs, J.l0_2.of(filters), 2), j4.a_2 { showSettings.value = false })
        }
        // Results need at least two characters after trimming. For example, " a " trims to "a":
        // only the recent searches are shown, when history is on and the list is not empty, and no
        // result is drawn.
        val q = query.value.trim()
        if (q.length < 2) {
            if (filters.value.history && recent.value.isNotEmpty()) {
                RecentSearches(context, recent, secondFocus) { query.value = it }
            }
            // return@Column leaves only the column's content, so the header row above is still
            // drawn.
            return@Column
        }
        if (searching.value && loading.value) Text("Searching\u2026", color = Palette.muted)
        // The time is taken once per recomposition, so the Now, upcoming and Ended labels and the
        // programme order change only when the screen recomposes.
        val now = System.currentTimeMillis()
        val f = filters.value
        // The orders come from the state map, so a pick in a sort row re-sorts at once; channel,
        // movie and series hits are cut to SECTION_SIZE after sorting, while programmes are not
        // cut here.
        @Suppress("UNCHECKED_CAST")
        val channelHits = orderChannels(channels.value as List<Channel>, orders[ParentalSection.CHANNELS]!!, favs, f.favFirst).take(SECTION_SIZE)
        val programmeHits = orderProgrammes(provider, programmeChannels.value, programmes.value, orders[ParentalSection.PROGRAMS]!!, favs,
            f.favFirst, f.pastNoCatchup, now)
        val movieHits = sortByOrder(movies.value as List<Any?>, orders[ParentalSection.MOVIES]!!.sortMode,
            orders[ParentalSection.MOVIES]!!.reversed).take(SECTION_SIZE)
        val seriesHits = sortByCategory(series.value as List<Any?>, orders[ParentalSection.SERIES]!!.sortMode,
            orders[ParentalSection.SERIES]!!.reversed).take(SECTION_SIZE)
        // The empty notice waits until loading is false, so a search that is still running does
        // not show it.
        if (!loading.value && channelHits.isEmpty() && programmeHits.isEmpty() && movieHits.isEmpty() && seriesHits.isEmpty()) {
            Text("Nothing found for \"$q\"", color = Color.White, modifier = Modifier.testTag("searchEmpty"))
        }
        val playing = current.value
        // Shown only while a channel is marked to play behind the search and the behind flag is
        // still on.
        if (behind.value && playing != null) {
            Text("\u25b6 ${playing.name} \u00b7 pick it again for full screen", color = Color.White, fontSize = 13.sp,
                modifier = Modifier.testTag("searchPlayingBehind"))
        }
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
            if (channelHits.isNotEmpty()) {
                // Headers use keys like "channels", and rows use a one-letter prefix plus the id,
                // so a channel and a movie with the same id get different keys.
                item("channels") { SectionHeader("Channels", ParentalSection.CHANNELS, orders, prefs, message) }
                channelHits.forEachIndexed { i, ch ->
                    item("c:" + ch.id) {
                        // The number prefix is shown only for numbers above 0, e.g. 12 and "News"
                        // give "12  News"; the second line is the group's name, or the raw group
                        // until the names have loaded.
                        ResultRow("c:" + ch.id, (if (ch.num > 0) "${ch.num}  " else "") + ch.name, groupNames.value[ch.group] ?: ch.group,
                            if (i == 0) firstFocus else null, rows) {
                            // A channel tap passes its index, the whole sorted hit list and the
                            // stay setting f.stay to SearchScreenKt.handleItemTap, together with
                            // the behind and focus states.
                            SearchScreenKt.handleItemTap(i, provider, null, null, null, behind, current, null, null, null,
                                rows.restore, rows.focused, context, playChannel, channelHits, f.stay)
                        }
                    }
                }
            }
            if (programmeHits.isNotEmpty()) {
                item("programs") { SectionHeader("Programs", ParentalSection.PROGRAMS, orders, prefs, message) }
                programmeHits.forEach { grp ->
                    @Suppress("UNCHECKED_CAST")
                    (grp.progs as List<Programme>).forEach { p ->
                        val whenText = when {
                            // A programme counts as airing now once it has started and until its
                            // end; at exactly its end time it reads "Ended " plus the end time.
                            p.start <= now && p.end > now -> "Now"
                            p.start > now -> GuideManager.formatTime(Date(p.start))
                            else -> "Ended " + GuideManager.formatTime(Date(p.end))
                        }
                        // The key joins channel id and start time with a bar, so the same
                        // programme on two channels gives two rows.
                        item("p:" + grp.ch.id + "|" + p.start) {
                            ResultRow("p:" + grp.ch.id + "|" + p.start, p.title, "$whenText \u00b7 ${grp.ch.name}",
                                if (channelHits.isEmpty() && grp === programmeHits.first() && p === grp.progs.first()) secondFocus else null, rows) {
                                picked { onOpenProgramme(grp.ch, p) }
                            }
                        }
                    }
                }
            }
            if (movieHits.isNotEmpty()) {
                item("movies") { SectionHeader("Movies", ParentalSection.MOVIES, orders, prefs, message) }
                movieHits.forEach { m ->
                    m as Movie
                    item("m:" + m.id) {
                        // Movie and series rows take no focus requester; their detail line comes
                        // from yearAndRating.
                        ResultRow("m:" + m.id, m.name, yearAndRating(m.year, m.rating), null, rows) {
                            picked { onOpenMovie(m) }
                        }
                    }
                }
            }
            if (seriesHits.isNotEmpty()) {
                item("series") { SectionHeader("Series", ParentalSection.SERIES, orders, prefs, message) }
                seriesHits.forEach { s ->
                    s as Show
                    item("s:" + s.id) {
                        ResultRow("s:" + s.id, s.name, yearAndRating(s.year, s.rating), null, rows) {
                            picked { onOpenSeries(s) }
                        }
                    }
                }
            }
        }
    }
}

/** The rows' focus: the key last focused, the key to come back to and the requester that brings it back. */
class RowFocus(val back: a0.p_2, val restore: MutableState<Any?>, val focused: MutableState<Any?>)

/** A section title with its sort row: each order the section offers, the current one marked. */
@Composable
private fun SectionHeader(title: String, sec: ParentalSection, orders: MutableMap<ParentalSection, SearchOrder>,
    prefs: PrefsStore, message: MutableState<String>) {
    /**
     * The orders passed in are the screen's state map, so a pick in this row recomposes the header
     * with the new current order.
     */
    val current = orders[sec] ?: loadSearchOrder(prefs, sec)
    Column(Modifier.padding(top = 12.dp, bottom = 4.dp)) {
        Text(title, color = Color.White, fontSize = 16.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            searchSortOptions(sec).forEach { mode ->
                val chosen = mode == current.sortMode
                // Only the chosen mode shows its label with the direction, e.g. "● Z–A"; the other
                // modes show their forward label, e.g. "Release date: newest".
                val text = if (chosen) "\u25cf " + current.label() else SearchOrder(mode, false).label()
                // The test tag joins the section name and the mode name, e.g. "sort-MOVIES-AZ".
                Text(text, color = if (chosen) Color.White else Palette.muted, fontSize = 13.sp,
                    modifier = Modifier.testTag("sort-" + sec.name + "-" + mode.name)
                        .tvClickable { pickSearchOrder(prefs, orders, sec, mode, message) }.focusHighlight())
            }
        }
    }
}

@Composable
private fun ResultRow(key: String, title: String, detail: String, focus: a0.p_2?, rows: RowFocus, onClick: () -> Unit) {
    // The optional requester is applied first; selectableFocusModifier then ties the row to the
    // shared back requester and to the restore and focused states under this row's key.
    Column(
        Modifier.fillMaxWidth()
            .then(if (focus != null) Modifier.focusRequester(focus.a) else Modifier)
            .then(selectableFocusModifier(rows.back.a, rows.restore, rows.focused, key))
            .tvClickable(onClick).focusHighlight().padding(vertical = 6.dp)
    ) {
        Text(title, color = Color.White, fontSize = 15.sp)
        // An empty detail leaves out the second line, e.g. for a movie with no year and a rating
        // of 0.
        if (detail.isNotEmpty()) Text(detail, color = Palette.muted, fontSize = 12.sp)
    }
}

/** The last searches, newest first; one picked searches again, "Clear recent searches" forgets them. */
@Composable
private fun ColumnScope.RecentSearches(context: Context, recent: MutableState<List<String>>, focus: a0.p_2, onPick: (String) -> Unit) {
    // Shown only while the trimmed query is under two characters and history is on with at least
    // one entry.
    Text("Recent searches", color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
    recent.value.forEach { text ->
        Text(text, color = Color.White, fontSize = 15.sp,
            modifier = Modifier.testTag("recent").tvClickable { onPick(text) }.focusHighlight().padding(vertical = 4.dp))
    }
    // Rebuilt only when the recent state object changes; the clear button below carries focus,
    // which is the screen's secondFocus.
    val clear = remember(recent) { ClearStateAction(context, null, recent, focus) }
    Box(Modifier.padding(top = 8.dp)) {
        Text("Clear recent searches  \u2715", color = Palette.muted, fontSize = 14.sp,
            modifier = Modifier.testTag("clearRecent").focusRequesterOf(focus).tvClickable { clear.invoke() }.focusHighlight())
    }
}

/**
 * Applies the requester that focus holds, the same way ResultRow applies its own focus.
 */
private fun Modifier.focusRequesterOf(focus: a0.p_2): Modifier =
    focusRequester(focus.a)

/** The detail line of a movie or series hit: its year and its rating, where known. */
private fun yearAndRating(year: String?, rating: Double): String =
    listOf(year.orEmpty(), if (rating > 0) "\u2605 " + rating else "").filter { it.isNotEmpty() }.joinToString("  ")
