package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SubtitleGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The Movies / Series tab (PlaybackUtils.VodBrowserContent): the provider's categories ("All",
// My list, then the catalogue's groups with their counts), the posters of the chosen one in the
// sort picked with GuideScreens.showSortMenu (PrefsStore's vodSort2 / vodSortRev, showSort /
// showSortRev), the titles read by ChannelQueryJob in the language picked (vodLang / showLang); a
// poster opens MediaDetailScreen, whose play (a VodPlayData) opens PlayerScreen. The three screens
// are drawn through ActionHandler2 (variant 0 the sort menu, 1 the player, 2 the detail).

/** A category of the browser: its key for ChannelQueryJob ("*all", "*fav" or a group id), its name, how many titles it holds. */
class VodCategory(val id: String, val name: String, val count: Int)

/**
 * The categories of [kind] ("m" or "s") for [provider]: Continue watching when a resume point is
 * kept (as the own ListBuilder lists it), All, My list when it holds something, then the
 * catalogue's groups in their order (PlayerDatabase.listVodGroups).
 */
fun vodCategories(db: PlayerDatabase, provider: Provider, kind: String): List<VodCategory> {
    val groups = (db.listVodGroups(provider.id, kind) as List<*>).map { it as W3.g }
        .map { (it.j as SubtitleGroup).let { g -> VodCategory(g.id, g.name, it.k as Int) } }
    val mine = db.getVodFavoriteIds(provider.id, kind).size
    val all = db.countVodOrSeries(provider.id, kind)
    val resume = CategoryStore.filterEntries(db, provider.id, kind).size
    return (if (resume > 0) listOf(VodCategory("*resume", "Continue watching", resume)) else emptyList()) +
        listOf(VodCategory("*all", if (kind == "m") "All movies" else "All series", all)) +
        (if (mine > 0) listOf(VodCategory("*fav", "My list", mine)) else emptyList()) + groups
}

/**
 * The browser. [tv] is the TV layout (PlayerScreen's tvMode), [wide] MediaDetailScreen's,
 * [group] the category shown first, [openId] a title to open at once ("" none), [sortIndex] the
 * first sort (-1: the saved one), [myList] true to start on My list; [onPlay] hears each play,
 * [onGroup] each category picked, [onSort] each sort picked, [onBack] leaves the tab.
 */
@Composable
fun VodBrowser(
    db: PlayerDatabase,
    provider: Provider,
    tv: Boolean,
    kind: String,
    wide: Boolean,
    group: String,
    onPlay: j4.c_2,
    onBack: j4.a_2,
    onGroup: j4.c_2,
    openId: String,
    sortIndex: Int,
    myList: Boolean?,
    onSort: j4.c_2?,
) {
    val context = LocalContext.current
    val store = remember { PrefsStore(context) }
    val isSeries = kind == "s"
    val kindState = remember(kind) { mutableStateOf(kind) }
    val category = remember(provider.id, kind) { mutableStateOf(if (myList == true) "*fav" else group.ifEmpty { "*all" }) }
    val query = remember { mutableStateOf("") }
    val sort = remember(kind) {
        mutableIntStateOf(if (sortIndex >= 0) sortIndex else if (isSeries) store.showSort() else store.vodSort())
    }
    val reverse = remember(kind) {
        mutableStateOf(store.prefs.getBoolean(if (isSeries) "showSortRev" else "vodSortRev", false))
    }
    val language = remember(kind) { mutableStateOf(store.prefs.getString(if (isSeries) "showLang" else "vodLang", "") ?: "") }
    var sortOpen by remember { mutableStateOf(false) }
    var detail by remember(provider.id, kind) {
        mutableStateOf(openId.takeIf { it.isNotEmpty() }?.let { Tile(kind, it, "", "", "", 0f, "", false, null, 0.0, 0xe70) })
    }
    var playing by remember { mutableStateOf<VodPlayData?>(null) }
    // Bumped when the detail or the player closes: My list and the watched marks may have changed.
    var revision by remember { mutableIntStateOf(0) }
    var categories by remember(provider.id, kind) { mutableStateOf<List<VodCategory>>(emptyList()) }
    var tiles by remember(provider.id, kind) { mutableStateOf<List<Tile>?>(null) }
    LaunchedEffect(provider.id, kind, revision, DownloadManager.state.e()) {
        categories = withContext(Dispatchers.IO) { vodCategories(db, provider, kind) }
    }
    LaunchedEffect(provider.id, kind, category.value, sort.intValue, reverse.value, revision, DownloadManager.state.e()) {
        tiles = withContext(
            Dispatchers.IO,
            ChannelQueryJob(db, provider, kindState, category, query, sort, reverse, language, null) as suspend CoroutineScope.() -> Any?,
        ) as List<Tile>
    }
    // A TV row's movie or episode (the activity's tvrow_vod request, provider id and key): taken
    // once, resolved as LaunchSessionTask does (ResolveMediaItemCoroutine: the resume row, else the
    // movie); a movie plays at once from its resume point, an episode opens its series' detail
    // with its resume point.
    val activity = remember(context) {
        generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<org.jallero.player.MainActivity>().firstOrNull()
    }
    LaunchedEffect(activity, provider.id) {
        val act = activity ?: return@LaunchedEffect
        // Taking the request does not end this effect (it is keyed on the provider, not on the request).
        snapshotFlow { act.vodRequestState.value }.collect { request ->
            // A request for another provider waits until the host selected that one.
            val (pid, key) = request?.takeIf { it.first == provider.id } ?: return@collect
            act.vodRequestState.value = null
            if (!AppSettings.isVod(provider.id)) return@collect
            val tile = withContext(
                Dispatchers.IO,
                ResolveMediaItemCoroutine(db, provider, key, null) as suspend CoroutineScope.() -> Any?,
            ) as Tile? ?: return@collect
            val movieId = if (tile.kind == "m") tile.id else tile.id.takeIf { it.startsWith("m:") }?.removePrefix("m:")
            val movie = movieId?.let { withContext(Dispatchers.IO) { db.getVod(provider.id, it) } }
            if (movie != null) {
                CategoryStore.submitMovieItem(
                    movie, provider.source as? app.guide.Xtream,
                    j4.c_2 { data -> playing = data as VodPlayData; onPlay.c(data); W3.n_2.a },
                    movie.icon, db, provider, "", J.l0_2.of(mutableStateOf<Any?>(null)), J.l0_2.of(mutableStateOf<Any?>(null)), false,
                )
            } else {
                detail = tile
            }
        }
    }
    val composer = J.r_2.of(currentComposer)
    val now = playing
    val open = detail
    when {
        now != null -> ActionHandler2(db, provider, now, j4.a_2 { playing = null; revision++; W3.n_2.a }, tv, null, 0)
            .invoke(composer, 0)
        open != null -> ActionHandler2(
            db, provider, open, wide,
            object : j4.Function1 {
                override fun invoke(data: Any?): Any? {
                    playing = data as VodPlayData
                    onPlay.c(data)
                    return W3.n_2.a
                }
            },
            j4.a_2 { detail = null; revision++; W3.n_2.a }, 0,
        ).invoke(composer, 0)
        else -> {
            BackHandler { onBack.d() }
            VodGrid(
                kind, categories, category.value, tiles,
                PlaybackUtils.getSortLabel(sort.intValue, reverse.value),
                onCategory = { category.value = it; onGroup.c(it) },
                onOpen = { detail = it },
                onSort = { sortOpen = true },
                onBack = { onBack.d() },
            )
            if (sortOpen) {
                ActionHandler2(
                    sort.intValue.toString(), PlaybackUtils.buildSortOptions(), if (isSeries) "Sort series" else "Sort movies",
                    reverse.value,
                    object : j4.Function2 {
                        override fun invoke(key: Any?, rev: Any?): Any? {
                            sort.intValue = (key as String).toInt()
                            reverse.value = rev as Boolean
                            store.prefs.edit().putInt(if (isSeries) "showSort" else "vodSort2", sort.intValue)
                                .putBoolean(if (isSeries) "showSortRev" else "vodSortRev", reverse.value).apply()
                            onSort?.c(sort.intValue)
                            sortOpen = false
                            return W3.n_2.a
                        }
                    },
                    j4.a_2 { sortOpen = false; W3.n_2.a }, 0,
                ).invoke(composer, 0)
            }
        }
    }
}

/** The categories on the left, the sort line and the posters on the right. */
@Composable
private fun VodGrid(
    kind: String,
    categories: List<VodCategory>,
    category: String,
    tiles: List<Tile>?,
    sortLabel: String,
    onCategory: (String) -> Unit,
    onOpen: (Tile) -> Unit,
    onSort: () -> Unit,
    onBack: () -> Unit,
) {
    val first = remember { FocusRequester() }
    // The categories and posters come in after the screen was laid out: the view lays them out
    // anew (a change inside a fixed-size box only asks for a redraw).
    val view = LocalView.current
    LaunchedEffect(categories, tiles) { view.requestLayout() }
    Row(
        Modifier.fillMaxSize().background(Palette.background).padding(24.dp).onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyUp && (event.key == Key.Back || event.key == Key.Escape)) {
                onBack(); true
            } else false
        },
    ) {
        LazyColumn(Modifier.width(240.dp).testTag("vod-categories")) {
            items(categories, key = { it.id }) { c ->
                val label = c.name + "  " + c.count
                FocusChip(label, c.id == category, Modifier.fillMaxWidth()) { onCategory(c.id) }
            }
        }
        Column(Modifier.padding(start = 24.dp)) {
            Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text(
                    if (kind == "m") "Movies" else "Series", color = Color.White, fontSize = 24.sp,
                    modifier = Modifier.padding(end = 24.dp),
                )
                FocusChip("Sort: $sortLabel", false, Modifier) { onSort() }
            }
            when {
                tiles == null -> Text("Loading…", color = Palette.textSecondary, modifier = Modifier.padding(top = 16.dp))
                tiles.isEmpty() -> Text(
                    if (category == "*fav") "My list is empty" else if (kind == "m") "No movies here" else "No series here",
                    color = Palette.textSecondary, modifier = Modifier.padding(top = 16.dp),
                )
                else -> {
                    LazyVerticalGrid(
                        GridCells.Adaptive(150.dp), Modifier.padding(top = 16.dp).testTag("vod-posters"),
                        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        itemsIndexed(tiles, key = { _, t -> t.id }) { i, t ->
                            PosterTile(t, if (i == 0) Modifier.focusRequester(first) else Modifier) { onOpen(t) }
                            // The first poster takes the focus when a category's posters come in.
                            if (i == 0) LaunchedEffect(category) { runCatching { first.requestFocus() } }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FocusChip(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Text(
        label, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
        modifier = modifier.padding(4.dp)
            .background(if (focused) Palette.accent else if (selected) Palette.chipSelected else Palette.chip)
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/** A poster: the title, its year and rating line, and its marks (★ My list, ✓ watched, 🔒 locked). */
@Composable
private fun PosterTile(tile: Tile, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val marks = listOfNotNull(
        "★".takeIf { tile.favorite }, "✓".takeIf { tile.seen }, "\uD83D\uDD12".takeIf { tile.locked },
    ).joinToString(" ")
    Column(
        modifier.height(120.dp)
            .background(Palette.surface)
            .border(2.dp, if (focused) Palette.accent else Color.Transparent)
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(8.dp),
    ) {
        Text(tile.name, color = Color.White, fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (tile.subtitle.isNotEmpty()) Text(tile.subtitle, color = Palette.textSecondary, fontSize = 12.sp, maxLines = 1)
        if (marks.isNotEmpty()) Text(marks, color = Palette.accentText, fontSize = 12.sp)
    }
}

/**
 * The sort list (GuideScreens.showSortMenu): [title], then each of [options] (SortRow) with the
 * [current] one selected in its [descending] way; a pick of the current row turns its way round,
 * another row starts the plain way; [onPick] gets the row's key and the way, [onDismiss] Back.
 */
@Composable
fun SortMenu(current: String, options: List<*>, title: String, descending: Boolean, onPick: j4.Function2, onDismiss: j4.a_2) {
    val focus = remember { FocusRequester() }
    BackHandler { onDismiss.d() }
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = androidx.compose.ui.Alignment.Center) {
        Column(Modifier.width(420.dp).background(Palette.surface).padding(16.dp).testTag("vod-sort")) {
            Text(title, color = Color.White, fontSize = 20.sp, modifier = Modifier.padding(bottom = 8.dp))
            options.map { it as SortRow }.forEach { row ->
                val selected = row.key == current
                SortOptionRow(row, selected, descending, if (selected) focus else null) {
                    onPick.invoke(row.key, if (selected) !descending else false)
                }
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
