package app.player

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The composables and modifiers behind SearchScreenKt's Compose members (SearchScreenKt.java hands
// each one on to the function of the same name here). Kept plain: texts and clickable rows.

@Suppress("UNCHECKED_CAST")
private fun run0(f: Any?) {
    (f as? Function0<Any?>)?.invoke()
}

@Suppress("UNCHECKED_CAST")
private fun run1(f: Any?, arg: Any?) {
    when (f) {
        is Function1<*, *> -> (f as Function1<Any?, Any?>).invoke(arg)
        is Function0<*> -> f.invoke()
    }
}

private fun label(value: Any?): String = when (value) {
    null -> ""
    is Programme -> value.title
    is Channel -> value.name
    is MutableState<*> -> label(value.value)
    else -> value.toString()
}

/** Modifier.clickable with the given action; a null action leaves the modifier as it is. */
fun clickableModifier(modifier: Modifier, onClick: Any?): Modifier =
    if (onClick == null) modifier else modifier.clickable { run0(onClick) }

/**
 * A result row's focus: the row whose key is the one to come back to ([restore], set when a row is
 * picked) holds [requester], so requesting it brings the focus back there; gaining focus writes the
 * row's key into [focusedKey].
 */
fun selectableFocusModifier(requester: FocusRequester?, restore: MutableState<Any?>?, focusedKey: MutableState<Any?>?, key: String): Modifier {
    val base = if (requester != null && restore != null && restore.value == key) Modifier.focusRequester(requester) else Modifier
    return base.onFocusChanged { state ->
        if (state.isFocused) focusedKey?.value = key
    }
}

@Composable
fun withOptionalKeyHandler(modifier: Modifier, onDpadKey: Any?, onClick: Any?): Modifier {
    val keyed = if (onDpadKey == null) modifier else modifier.onPreviewKeyEvent { e ->
        val k = e.nativeKeyEvent
        if (k.action == KeyEvent.ACTION_DOWN && (k.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || k.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            run0(onDpadKey)
            true
        } else {
            false
        }
    }
    return clickableModifier(keyed, onClick)
}

@Composable
fun sectionTitle(title: String) {
    Text(title, color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
}

@Composable
fun textSection(text: String) {
    Text(text, color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.padding(vertical = 4.dp))
}

@Composable
fun SpacerOfSize(size: Float) {
    Spacer(Modifier.size(size.dp))
}

@Composable
fun NamedIcon(name: String, tint: Long, size: Float = 20f) {
    // Icons are shown as their glyph or name; the tint is a packed Color.
    // The names the callers pass: the home tabs (Home, TV, Movies, Series), Search and Settings.
    val glyph = when (name) {
        "Home" -> "\u2302"
        "TV" -> "\uD83D\uDCFA"
        "Movies" -> "\uD83C\uDFAC"
        "Series" -> "\uD83C\uDF9E"
        "Search" -> "\uD83D\uDD0D"
        "Settings" -> "\u2699"
        else -> name
    }
    Text(glyph, color = Color(tint.toULong()), fontSize = (if (size > 0f) size else 20f).sp)
}

@Composable
fun ShowTimeLabel(time: Long) {
    Text(GuideManager.formatTime(Date(time)), color = Color.LightGray, fontSize = 12.sp)
}

@Composable
fun animatedProgressBar(start: Long, pxPerMs: Float, width: Float) {
    // A line at "now" within a timeline starting at start.
    val x = ((System.currentTimeMillis() - start) * pxPerMs).coerceIn(0f, width)
    Box(Modifier.width(width.dp).height(2.dp).background(Color.DarkGray)) {
        Box(Modifier.width(x.dp).fillMaxHeight().background(Color.Red))
    }
}

@Composable
fun nowLine(windowStart: Long, pxPerMs: Float, height: Float) {
    val x = (System.currentTimeMillis() - windowStart) * pxPerMs
    if (x >= 0f) Box(Modifier.offset(x = x.dp).width(2.dp).height(height.dp).background(Color.Red))
}

/**
 * One show in a channel's guide strip. [left] and [right] are its edges in dp from the window
 * start, already clipped to the window by the caller; [onNow] marks the airing show of the selected
 * row; a show whose "channel id|start" key is in [reminders] carries the reminder mark.
 */
@Composable
fun programmeCell(
    channel: Channel, show: Programme, left: Float, right: Float, onNow: Boolean,
    reminders: Set<*>?, fontSize: Int = 14, modifier: Modifier = Modifier,
) {
    val reminded = reminders?.contains("${channel.id}|${show.start}") == true
    Box(
        Modifier.offset(x = left.dp).width((right - left).coerceAtLeast(0f).dp).fillMaxHeight().then(modifier)
            .padding(horizontal = 1.dp).background(if (onNow) Color(0xFF263238) else Color(0xFF1A1A1A)).padding(4.dp)
    ) {
        Column {
            Text((if (reminded) "\u23F0 " else "") + show.title, color = Color.White, fontSize = fontSize.sp, maxLines = 1)
            Text("${GuideManager.formatTime(Date(show.start))}\u2013${GuideManager.formatTime(Date(show.end))}",
                color = Color.LightGray, fontSize = (fontSize - 3).coerceAtLeast(8).sp, maxLines = 1)
        }
    }
}

/** The list guide's show block: [programmeCell] with the marked shows' set; no modifier takes the plain one. */
@Composable
fun programBlock(
    channel: Channel, show: Programme, left: Float, right: Float, onNow: Boolean,
    marked: Set<*>?, fontSize: Int = 13, modifier: Modifier? = null,
) {
    programmeCell(channel, show, left, right, onNow, marked, fontSize, modifier ?: Modifier)
}

/**
 * Whether the guide of [providerId] is being downloaded right now (ActiveCounter): the home rows
 * then say "Guide loading…" where a channel has no programme yet. When a download ends, [reload]
 * (HomeReload) reads the rows again, so the new programmes show.
 */
@Composable
fun isBroadcastingNow(providerId: Long, reload: j4.c_2): Boolean {
    val wasLoading = remember(providerId) { booleanArrayOf(false) }
    return TvUi.rememberGuideLoading(providerId) { loading ->
        if (wasLoading[0] && !loading) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { reload.c(it) }
        }
        wasLoading[0] = loading
    }
}

@Composable
fun captionText(text: String, modifier: Modifier? = null) {
    Text(text, color = Color.LightGray, fontSize = 12.sp, modifier = modifier ?: Modifier)
}

/**
 * A bar saying what was just done ([text]) with its Undo in [tint]; [focus], when given, goes on Undo
 * as the bar shows, so the remote's OK takes it.
 */
@Composable
fun UndoBar(text: String, tint: Long, focus: FocusRequester? = null, onUndo: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth().background(Color(0xFF303030)).padding(8.dp)) {
        Text(text, color = Color.White, modifier = Modifier.weight(1f))
        if (onUndo != null) {
            val focused = if (focus != null) Modifier.focusRequester(focus) else Modifier
            Text("Undo", color = Color(tint.toULong()), modifier = Modifier.testTag("undo").then(focused).clickable { onUndo() })
            if (focus != null) LaunchedEffect(focus) { runCatching { focus.requestFocus() } }
        }
    }
}

/**
 * A titled row of posters (the search's Movies and Series results): [items] are Tiles drawn by
 * HomeListContent's poster form (LazyListContent stage 1) in a LazyRow on [state], 120 wide when
 * [large] else 104. [focus] goes on the first poster when given; [page] is the poster that had the
 * focus last (the row scrolls back to it), and each poster that gains the focus hands its index to
 * [onPage]. [spot] gives a poster's extra modifier by "kind:id"; [onOpen] opens a tile.
 */
@Composable
fun PosterCarousel(
    title: String, items: List<*>, state: androidx.compose.foundation.lazy.LazyListState, large: Boolean, page: Int?,
    focus: a0.p_2?, onPage: (Any?) -> Any?, spot: (Any?) -> Any?, onOpen: (Any?) -> Any?,
) {
    LaunchedEffect(page) {
        if (page != null && page in items.indices) state.scrollToItem(page)
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text("$title (${items.size})", color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
        val content = LazyListContent(items, large, ConsumerOf(spot), focus, ConsumerOf(onPage), ConsumerOf(onOpen))
        androidx.compose.foundation.lazy.LazyRow(
            state = state, contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
        ) {
            content.c(y.h_2.of(this))
        }
    }
}

/**
 * A playback error card (the players' error and decoder prompt): a PlayError's title and what to do (other errors
 * as their text), [title] over it when given, [embed] the remote's confirm line ("OK try the software decoder"),
 * [actions] the touch buttons as (label, action) pairs, [detail] the hint under them; [backdrop] is the card's
 * modifier; [compact] the smaller card.
 */
@Composable
fun PlaybackErrorScreen(
    error: Any?, compact: Boolean = false, backdrop: Any? = null, title: Any? = null,
    embed: Any? = null, actions: Any? = null, detail: Any? = null,
) {
    Column(
        (backdrop as? Modifier ?: Modifier)
            .background(Color(0xE0202428), androidx.compose.foundation.shape.RoundedCornerShape(10.dp))
            .padding(if (compact) 12.dp else 24.dp).testTag("playbackError")
    ) {
        if (title != null) Text(label(title), color = Color.White, fontSize = 18.sp)
        if (error is PlayError) {
            Text(error.title, color = Color.White, fontSize = if (compact) 15.sp else 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            if (error.action.isNotEmpty()) Text(error.action, color = Color.LightGray, fontSize = if (compact) 13.sp else 15.sp)
        } else {
            Text(label(error), color = Color.White, fontSize = if (compact) 13.sp else 16.sp)
        }
        if (embed != null) Text(label(embed), color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        Row(Modifier.padding(top = 6.dp)) {
            (actions as? List<*>).orEmpty().filterIsInstance<W3.g>().forEach { entry ->
                Text(
                    label(entry.j), color = Color.White, fontSize = 14.sp,
                    modifier = Modifier.padding(end = 8.dp).background(Color(0x40FFFFFF), androidx.compose.foundation.shape.RoundedCornerShape(6.dp))
                        .clickable { run0(entry.k) }.padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        if (detail != null) Text(label(detail), color = Color.Gray, fontSize = 12.sp)
    }
}

@Composable
fun PlayerStatusOverlay(
    player: Any?, source: Any?, channel: Any?, visible: Boolean = true, live: Boolean = true,
    status: Any? = null, detail: Any? = null,
) {
    if (!visible) return
    Column(Modifier.padding(16.dp)) {
        Text(label(channel), color = Color.White, fontSize = 16.sp)
        val s = label(status)
        if (s.isNotEmpty()) Text(s, color = Color.LightGray, fontSize = 13.sp)
        val d = label(detail)
        if (d.isNotEmpty()) Text(d, color = Color.Gray, fontSize = 12.sp)
    }
}

/**
 * A media3 PlayerView on [player] (no controller: the screens draw their own), shown while [visible];
 * [onCreate] gets the new view, [onUpdate] the view on each recomposition. The view lets go of the
 * player when it leaves the screen.
 */
@Composable
fun EmbeddedPlayerView(
    player: androidx.media3.exoplayer.ExoPlayer, visible: Boolean, modifier: Modifier,
    onCreate: (androidx.media3.ui.PlayerView) -> Unit, onUpdate: (androidx.media3.ui.PlayerView) -> Unit,
) {
    if (!visible) return
    androidx.compose.ui.viewinterop.AndroidView(
        factory = { context ->
            androidx.media3.ui.PlayerView(context).apply {
                useController = false
                this.player = player
                onCreate(this)
            }
        },
        modifier = modifier,
        update = { view ->
            if (view.player !== player) view.player = player
            onUpdate(view)
        },
        onRelease = { view -> view.player = null },
    )
}

/**
 * History (the guide's History tab, MainBody's "history" route): the channels watched last on
 * [provider], newest first (the guide's "*recent" list), each drawn by [HistoryEntryRow] with what
 * it shows now when [expanded]. OK on an entry hands its channel to [onSelect]; its Remove takes it
 * off the list through UndoRemovalTask, whose Undo stays offered for five seconds (UndoBar). Back
 * goes to [onBack]; [focused] puts the focus on the first entry.
 */
@Composable
fun WatchHistoryScreen(
    db: app.guide.PlayerDatabase, provider: app.guide.Provider, expanded: Boolean, onSelect: (Channel) -> Any?,
    onBack: () -> Any?, focused: Boolean,
) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val group = remember(provider.id) { mutableStateOf("*recent") }
    val entries = remember(provider.id) { mutableStateOf<Any?>(emptyList<Channel>()) }
    val entryIndex = remember(provider.id) { androidx.compose.runtime.mutableIntStateOf(0) }
    val guideIds = remember(provider.id) { mutableStateOf<Map<String, String>>(emptyMap()) }
    val nowOn = remember(provider.id) { mutableStateOf<Map<String, Programme>>(emptyMap()) }
    // The guide states UndoRemovalTask reloads along with the list (resumeSelection).
    val gate = remember(provider.id) { LatestRequestGate() }
    val loads = remember(provider.id) { IntArray(1) }
    val selection = remember(provider.id) { mutableStateOf<Pair<Channel, String?>?>(null) }
    val groups = remember(provider.id) { mutableStateOf<List<GroupItem>>(emptyList()) }
    val favorites = remember(provider.id) { mutableStateOf<Set<String>>(emptySet()) }
    val cache = remember(provider.id) { mutableStateOf<GuideCache?>(null) }
    val recents = TvUi.rememberRecents(db, provider)
    val loaded = remember(provider.id) { mutableStateOf(false) }
    val message = remember(provider.id) { mutableStateOf<Any?>(null) }
    val undo = remember(provider.id) { mutableStateOf<Any?>(null) }
    val first = remember { FocusRequester() }
    val undoFocus = remember { FocusRequester() }
    LaunchedEffect(provider.id) {
        val list = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            channelsForGroup(db, provider.id, "*recent", true)
        }
        updateGroups(entries, entryIndex, list)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            favorites.value = db.getFavoriteIds(provider.id) as Set<String>
            @Suppress("UNCHECKED_CAST")
            guideIds.value = db.getChannelGuideIds(provider.id) as Map<String, String>
            @Suppress("UNCHECKED_CAST")
            nowOn.value = db.currentPrograms(provider.id, System.currentTimeMillis()) as Map<String, Programme>
        }
    }
    @Suppress("UNCHECKED_CAST")
    val channels = entries.value as List<Channel>
    LaunchedEffect(focused, channels.isNotEmpty()) {
        if (focused && channels.isNotEmpty()) runCatching { first.requestFocus() }
    }
    Column(Modifier.fillMaxWidth().padding(24.dp).testTag("history")) {
        Text("History", color = Color.White, fontSize = 20.sp)
        Text("Channels you watched last", color = Color.Gray, fontSize = 13.sp)
        // What the last removal or undo did (UndoRemovalTask, RecentlyWatchedRestore).
        (message.value as? String)?.let { Text(it, color = Color.LightGray, fontSize = 13.sp) }
        if (channels.isEmpty()) {
            Text("Nothing watched yet. The channels you watch show up here.", color = Color.LightGray,
                fontSize = 15.sp, modifier = Modifier.padding(vertical = 12.dp))
        }
        channels.forEachIndexed { index, channel ->
            val programme = if (expanded) guideIds.value[channel.id]?.let { nowOn.value[it] } else null
            Row(Modifier.fillMaxWidth()) {
                val focus = if (index == 0) Modifier.focusRequester(first) else Modifier
                // ▶ from an entry goes to its Remove, ◀ from Remove back to the entry.
                val entryFocus = remember { FocusRequester() }
                val removeFocus = remember { FocusRequester() }
                HistoryEntryRow(
                    channel, programme, 0f, 8f, index == entryIndex.intValue, favorites.value, index,
                    focus.weight(1f).focusRequester(entryFocus)
                        .focusProperties { right = removeFocus }
                        .onFocusChanged { if (it.isFocused) entryIndex.intValue = index }
                        .clickable { onSelect(channel) },
                )
                Text("Remove", color = Color.LightGray, fontSize = 13.sp,
                    modifier = Modifier.padding(6.dp).testTag("removeHistory-$index").focusRequester(removeFocus)
                        .focusProperties { left = entryFocus }.clickable {
                        // On the main thread's handler, so the 5 s of the Undo run on the device's clock.
                        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
                            UndoRemovalTask(
                                group.value, channel, db, provider, loads, gate, selection, groups, favorites, cache,
                                recents, loaded, group, entries, entryIndex, message, scope, undo, entryIndex,
                            )
                        }
                    })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (undo.value as? List<Pair<String, () -> Unit>>)?.firstOrNull()?.let { (text, action) ->
            // Undo is offered once: taken, the bar goes.
            UndoBar(text, ThemeColors.accent, undoFocus) { undo.value = null; action() }
        }
        Text("Back", color = Color.LightGray, modifier = Modifier.padding(vertical = 8.dp).clickable { onBack() })
    }
}

/**
 * The up-next card over the player: the next episode's [title], the [seconds] left before it
 * starts (PlayerScreen counts them down), Play now and Cancel. On TV ([tvMode]) Play now holds
 * [focus] and takes it when the card shows, so OK plays at once. [onPlay] starts it now,
 * [onCancel] stops the countdown, [onDismiss] runs when Back leaves the card.
 */
@Composable
fun UpNextPanel(
    title: String, seconds: Int, tvMode: Boolean, focus: a0.p_2?, onPlay: j4.a_2, onCancel: j4.a_2,
    modifier: Modifier, onDismiss: j4.a_2,
) {
    Column(
        modifier.background(Color(0xE6202020)).padding(12.dp).testTag("up-next").onPreviewKeyEvent { event ->
            val back = event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK || event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ESCAPE
            if (back && event.nativeKeyEvent.action == KeyEvent.ACTION_UP) onDismiss.d()
            back
        },
    ) {
        Text("Up next", color = Color.Gray, fontSize = 12.sp)
        Text(title, color = Color.White, fontSize = 15.sp)
        Text(if (seconds > 0) "Starts in $seconds s" else "Starting\u2026", color = Color.LightGray, fontSize = 13.sp)
        Row {
            UpNextButton("\u25B6 Play now", if (tvMode) focus?.a else null) { onPlay.d() }
            UpNextButton("Cancel", null) { onCancel.d() }
        }
    }
    if (tvMode && focus != null) LaunchedEffect(Unit) { runCatching { focus.a.requestFocus() } }
}

@Composable
private fun UpNextButton(text: String, focus: FocusRequester?, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Text(
        text, color = Color.White, fontSize = 14.sp,
        modifier = (if (focus != null) Modifier.focusRequester(focus) else Modifier).padding(top = 8.dp, end = 8.dp)
            .background(if (focused) Palette.accent else Palette.chip)
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * The marks of [programme] on [channel] of [provider] at [nowMs]: on now (LIVE), ended and still
 * in the channel's catch-up window (SearchScreenKt.isProgramAvailable), or later with [reminder]
 * set for it.
 */
@Composable
fun ProgramBadges(provider: app.guide.Provider, channel: Channel, programme: Programme, nowMs: Long, reminder: Boolean) {
    val parts = listOfNotNull(
        "\u25CF LIVE".takeIf { programme.start <= nowMs && nowMs < programme.end },
        "\u27F2 Catch-up".takeIf { programme.end <= nowMs && SearchScreenKt.isProgramAvailable(provider, channel, programme) },
        "\u23F0 Reminder".takeIf { programme.start > nowMs && reminder },
    )
    if (parts.isNotEmpty()) Text(parts.joinToString("  "), color = Color.LightGray, fontSize = 12.sp)
}

/**
 * One entry of History: the channel's number and name, and with a [programme] its title and times.
 * [start] and [end] are the entry's padding (dp) on either side; [enabled] marks the entry the focus
 * is on; a channel in [set] (the favourite ids) carries the star. [index] tags it.
 */
@Composable
fun HistoryEntryRow(
    channel: Channel, programme: Programme?, start: Float, end: Float, enabled: Boolean, set: Set<*>, index: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.testTag("history-$index").padding(start = start.dp, end = end.dp)
            .background(if (enabled) Color(0xFF263238) else Color(0xFF1A1A1A)).padding(8.dp)
    ) {
        val number = if (channel.num > 0) "${channel.num}  " else ""
        Text((if (set.contains(channel.id)) "\u2605 " else "") + number + channel.name, color = Color.White,
            fontSize = 15.sp, maxLines = 1, modifier = Modifier.padding(end = 12.dp))
        if (programme != null) {
            Text(programme.title, color = Color.LightGray, fontSize = 13.sp, maxLines = 1, modifier = Modifier.padding(end = 8.dp))
            Text(GuideManager.formatTime(Date(programme.start)) + "\u2013" + GuideManager.formatTime(Date(programme.end)), color = Color.Gray,
                fontSize = 12.sp)
        }
    }
}

/**
 * A forgotten PIN: the user types a credential of one of the saved providers (an Xtream password,
 * an M3U playlist URL or a portal MAC); Remove PIN hands it to submitRecovery (through SwitchRunnable),
 * which checks it through ClearSearchHistory and PinResetLimiter (five misses wait 60 s). A match
 * removes the PIN and all locks and [onReset] gets the message; a refusal shows under the field.
 */
@Composable
fun ForgotPinScreen(db: Any?, onReset: Any?, onBack: Any?) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val typed = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val warning = remember { mutableStateOf<String?>(null) }
    androidx.activity.compose.BackHandler { run0(onBack) }
    Column(Modifier.padding(24.dp).testTag("forgotPin")) {
        Text("Forgot PIN", color = Color.White, fontSize = 20.sp)
        Text(
            "Enter a password, playlist URL or MAC address of one of your saved playlists to remove the PIN and all locks.",
            color = Color.LightGray
        )
        androidx.compose.material3.OutlinedTextField(
            value = typed.value,
            onValueChange = { typed.value = it },
            singleLine = true,
            label = { Text("Password, URL or MAC") },
            modifier = Modifier.fillMaxWidth().testTag("forgotPinField")
        )
        warning.value?.let { Text(it, color = Color(ThemeColors.error.toULong()), fontSize = 14.sp) }
        val submit = SwitchRunnable(y4.e.of(scope), typed, busy, onReset as Function1<*, *>, db as app.guide.PlayerDatabase, warning, 0)
        Text(
            if (busy.value) "Checking\u2026" else "Remove PIN", color = Color.White,
            modifier = Modifier.padding(vertical = 8.dp).testTag("forgotPinSubmit")
                .clickable(enabled = !busy.value && typed.value.isNotBlank()) { submit.invoke() }
        )
        Text("Back", color = Color.LightGray, modifier = Modifier.clickable { run0(onBack) })
    }
}

@Composable
fun EndDateEditor(provider: Any?, position: Any?, onSave: Any?) {
    Column(Modifier.padding(16.dp)) {
        Text("End date", color = Color.White, fontSize = 16.sp)
        Text("Clear", color = Color.LightGray, modifier = Modifier.clickable { run1(onSave, null) })
    }
}

/**
 * A channel's shows in a list under [title] (the channel's name when empty), [count] of them when
 * [count] is above 0. The show starting at [startMs] is the one playing: it is marked, a tap on it
 * runs [onStop] with it, a tap on another runs [onStart] with it ([resumable] says the playing one
 * can be picked up again, so it reads "Resume"). With [autoAdvance] the list follows the playing show.
 * The last row runs [onAction].
 */
@Composable
fun ChannelShowsPanel(
    channel: Channel, title: String, shows: List<Programme>, count: Int, listState: androidx.compose.foundation.lazy.LazyListState,
    autoAdvance: Boolean, startMs: Long, resumable: Boolean,
    onStart: (Programme) -> Any?, onStop: (Programme) -> Any?, onAction: () -> Any?,
) {
    val shown = if (count > 0) shows.take(count) else shows
    val playing = shown.indexOfFirst { it.start == startMs }
    LaunchedEffect(startMs, autoAdvance) {
        if (autoAdvance && playing >= 0) listState.scrollToItem(playing)
    }
    Column(Modifier.padding(12.dp)) {
        Text(title.ifEmpty { channel.name }, color = Color.White, fontSize = 16.sp)
        androidx.compose.foundation.lazy.LazyColumn(state = listState, modifier = Modifier.weight(1f, fill = false)) {
            items(shown.size) { index ->
                val show = shown[index]
                val current = index == playing
                val mark = if (!current) "" else if (resumable) "\u25B6 Resume  " else "\u25B6 "
                Text(
                    "$mark${GuideManager.formatTime(Date(show.start))}  ${show.title}",
                    color = if (current) Color.White else Color.LightGray, fontSize = 13.sp,
                    modifier = Modifier.fillMaxWidth().clickable { if (current) onStop(show) else onStart(show) }.padding(vertical = 4.dp),
                )
            }
        }
        Text("Close", color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.clickable { onAction() }.padding(vertical = 4.dp))
    }
}

/**
 * A channel's page, scrolled by [scroll]: [content] in the preview box, the number ([index] + 1) and
 * name with [info] under it, the buttons (Watch runs [onClick]; "Show in guide" [onSecondary] when
 * [showInGuide]; Shuffle [onAction], marked while [shuffleActive]; "More" [onDismiss] when [secondary]),
 * the channel's programmes from now on (read from [db] for [provider]; a pick runs [onSelect] with it),
 * [trailing], and Close ([onClose]).
 */
@Composable
fun ChannelPage(
    db: app.guide.PlayerDatabase, provider: Provider, channel: Channel, index: Int, info: String, showInGuide: Boolean,
    shuffleActive: Boolean, content: functions.BoxContent, trailing: lambdas.ContentLambda, onClick: () -> Any?,
    onSecondary: () -> Any?, onAction: () -> Any?, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, onClose: () -> Any?,
    scroll: androidx.compose.foundation.ScrollState, secondary: Boolean,
) {
    var shows by remember(provider.id, channel.id) { mutableStateOf<List<Programme>>(emptyList()) }
    LaunchedEffect(provider.id, channel.id) {
        shows = withContext(kotlinx.coroutines.Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val gid = (db.getChannelGuideIds(provider.id) as Map<*, *>)[channel.id] as String?
            if (gid == null) emptyList() else db.programsInRange(provider.id, now, now + 86_400_000L, gid) as List<Programme>
        }
    }
    val composer = androidx.compose.runtime.currentComposer
    Column(Modifier.fillMaxWidth().verticalScroll(scroll).padding(16.dp)) {
        Box(Modifier.fillMaxWidth().height(200.dp).background(Color.Black)) {
            content.invoke(this, J.r_2.of(composer), 0)
        }
        Text("${index + 1}  ${channel.name}", color = Color.White, fontSize = 20.sp, modifier = Modifier.padding(top = 8.dp))
        if (info.isNotEmpty()) Text(info, color = Color.LightGray, fontSize = 13.sp)
        Row(Modifier.padding(vertical = 8.dp)) {
            Text("\u25B6 Watch", color = Color.White, modifier = Modifier.clickable { onClick() }.padding(8.dp))
            if (showInGuide) Text("Show in guide", color = Color.White, modifier = Modifier.clickable { onSecondary() }.padding(8.dp))
            Text((if (shuffleActive) "\u2713 " else "") + "Shuffle", color = Color.White, modifier = Modifier.clickable { onAction() }.padding(8.dp))
            if (secondary) Text("More", color = Color.White, modifier = Modifier.clickable { onDismiss() }.padding(8.dp))
        }
        shows.forEach { show ->
            Text("${GuideManager.formatTime(Date(show.start))}  ${show.title}", color = Color.LightGray, fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(show) }.padding(vertical = 4.dp))
        }
        trailing.i(composer, 0)
        Text("Close", color = Color.LightGray, modifier = Modifier.clickable { onClose() }.padding(vertical = 8.dp))
    }
}

/**
 * One programme of a channel's row of cards: its times, title and how far it has run at [now]
 * (a bar while it airs, dimmed once it ended). [reminded] carries the reminder mark, [focused] the
 * focus colour; [focusRequester], when given, is attached so the row's first card can take the focus.
 * A tap runs [onClick], a long press [onLongClick]; [wide] gives the wider card.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ProgramProgressItem(
    provider: Provider, channel: Channel, programme: Programme, wide: Boolean, now: Long, reminded: Boolean,
    focused: Boolean, focusRequester: FocusRequester?, onClick: () -> Any?, modifier: Modifier, onLongClick: () -> Any?,
) {
    val span = (programme.end - programme.start).coerceAtLeast(1L)
    val done = ((now - programme.start).toFloat() / span).coerceIn(0f, 1f)
    val ended = programme.end <= now
    var hasFocus by remember { mutableStateOf(false) }
    val base = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    Column(
        base.width(if (wide) 260.dp else 180.dp)
            .background(if (focused || hasFocus) Color(0xFF37474F) else Color(0xFF1E1E1E))
            .onFocusChanged { hasFocus = it.isFocused }
            .combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() })
            .padding(8.dp)
    ) {
        Text("${GuideManager.formatTime(Date(programme.start))}\u2013${GuideManager.formatTime(Date(programme.end))}" +
            (if (reminded) "  \u23F0" else ""), color = Color.LightGray, fontSize = 12.sp)
        Text(programme.title, color = if (ended) Color.Gray else Color.White, fontSize = 14.sp, maxLines = 2)
        if (done > 0f && !ended) {
            Box(Modifier.padding(top = 4.dp).fillMaxWidth().height(3.dp).background(Color.DarkGray)) {
                Box(Modifier.fillMaxWidth(done).fillMaxHeight().background(Color.Red))
            }
        }
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun showReminderCard(config: app.guide.Reminder, title: String, timeMs: Long, kind: Int, onClick: j4.a_2, onLongClick: j4.a_2) {
    Column(Modifier.padding(12.dp).combinedClickable(onClick = { onClick.d() }, onLongClick = { onLongClick.d() })) {
        Text(title, color = Color.White, fontSize = 15.sp)
        Text(GuideManager.formatTime(Date(config.start)) + if (timeMs < config.start) " · in " + (config.start - timeMs + 59_999L) / 60_000L + " min" else "", color = Color.LightGray, fontSize = 12.sp)
    }
}

/**
 * The PIN gate in front of a locked item [id] titled [title]: the PIN is checked through
 * ParentalLockStore; the right one runs [onUnlock] with the id, a wrong one says so, Back or a tap
 * outside runs [onCancel].
 */
@Composable
fun showPinGate(id: Any?, title: Any?, info: Any?, onUnlock: Any?, onCancel: Any?) {
    val error = remember { mutableStateOf("") }
    PinDialog(
        "\uD83D\uDD12 " + label(title), label(info).ifEmpty { "Enter your parental PIN" }, error.value,
        { pin -> if (ParentalLockStore.checkPin(pin)) run1(onUnlock, id) else error.value = "Wrong PIN" },
        { run0(onCancel) }
    )
}

/**
 * A PIN field of [size] positions under [label] and [hint] (tagged [tag]): the entry is checked
 * through ParentalLockStore and the right PIN runs [onClick]; [onLongClick], when given, is the
 * "Forgot PIN?" way out. A disabled one shows no field.
 */
@Composable
fun showPinDialog(
    label: String = "", hint: String = "", tag: String = "", size: Int = 4, enabled: Boolean = true,
    onClick: Any? = null, content: Any? = null, onLongClick: Any? = null,
) {
    val pin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).testTag(tag)) {
        Text(label, color = Color.White, fontSize = 16.sp)
        if (hint.isNotEmpty()) Text(hint, color = Color.Gray, fontSize = 12.sp)
        if (error.value.isNotEmpty()) Text(error.value, color = Color(ThemeColors.error.toULong()), fontSize = 12.sp)
        if (enabled) {
            PinEntry(pin, { typed ->
                if (ParentalLockStore.checkPin(typed)) {
                    error.value = ""
                    run0(onClick)
                } else {
                    error.value = "Wrong PIN"
                }
            }, size)
        }
        if (onLongClick != null) Text("Forgot PIN?", color = Color.LightGray, modifier = Modifier.clickable { run0(onLongClick) })
    }
}

@Composable
fun showMenuDialog(title: String, options: List<*>, onDismiss: Any?) {
    Column(Modifier.padding(16.dp)) {
        Text(title, color = Color.White, fontSize = 16.sp)
        options.forEach { option ->
            val text = if (option is kotlin.Pair<*, *>) label(option.first) else label(option)
            val action = if (option is kotlin.Pair<*, *>) option.second else null
            Text(text, color = Color.LightGray, modifier = Modifier.clickable { run0(action); run0(onDismiss) })
        }
    }
}

/**
 * The PIN dialog titled [text] (with [payload] as its hint) in front of a locked action: the PIN is
 * checked through ParentalLockStore; the right one runs [onAction], then [onDone]; Back runs
 * [onCancel]. A disabled one only offers Cancel.
 */
@Composable
fun showLockedPinDialog(
    text: String = "", payload: String? = null, enabled: Boolean = true, onAction: Any? = null,
    onCancel: Any? = null, onDone: Any? = null,
) {
    val error = remember { mutableStateOf("") }
    if (!enabled) {
        Column(Modifier.padding(16.dp)) {
            Text(text, color = Color.White, fontSize = 16.sp)
            Text("Cancel", color = Color.LightGray, modifier = Modifier.clickable { run0(onCancel) })
        }
        return
    }
    PinDialog(
        text, payload.orEmpty().ifEmpty { "Enter your parental PIN" }, error.value,
        { pin ->
            if (ParentalLockStore.checkPin(pin)) {
                run0(onAction)
                run0(onDone)
            } else {
                error.value = "Wrong PIN"
            }
        },
        { run0(onCancel) }
    )
}

@Composable
fun showLabeledField(
    label: String = "", value: String? = null, focus: Any? = null, enabled: Boolean = true,
    onAction: Any? = null, trailing: Any? = null,
) {
    Row(Modifier.padding(6.dp)) {
        Text(label, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(end = 8.dp))
        Text(value.orEmpty(), color = if (enabled) Color.White else Color.Gray, fontSize = 13.sp,
            modifier = Modifier.clickable(enabled = enabled) { run0(onAction) })
    }
}

/**
 * The search settings panel (SidePanelContent's panel body): the five SearchPrefs switches, each
 * row handing its key to [onChange]; the voice row is marked unavailable when [enabled] (a speech
 * recogniser is there) is false; ✕ runs [onClose]. The first row takes the focus when it opens.
 */
@Composable
fun searchSettingsPanel(prefs: SearchPrefs, enabled: Boolean, onChange: j4.c_2, onClose: j4.a_2) {
    val focus = remember { a0.p_2() }
    val toggle = remember(onChange) { object : j4.Function1 { override fun invoke(p1: Any?): Any? = onChange.c(p1) } }
    val close = remember(onClose) { object : j4.Function0 { override fun invoke(): Any? = onClose.d() } }
    Column(Modifier.testTag("searchSettingsPanel")) {
        val scope = object : x.r_2, androidx.compose.foundation.layout.ColumnScope by this {}
        SidePanelContent(prefs, enabled, toggle, close, focus).g(scope, J.r_2.of(androidx.compose.runtime.currentComposer), 0)
    }
    LaunchedEffect(Unit) { runCatching { focus.b() } }
}

@Composable
fun notificationsDisabledDialog(shown: Any?, onOpenSettings: Any?, onDismiss: Any?) {
    if (shown == false) return
    Column(Modifier.padding(16.dp)) {
        Text("Notifications are off for this app, so reminders can't be shown.", color = Color.White)
        Text("Open settings", color = Color.White, modifier = Modifier.clickable { run0(onOpenSettings) })
        Text("Not now", color = Color.LightGray, modifier = Modifier.clickable { run0(onDismiss) })
    }
}

/**
 * The channels' programmes as rows of cards: a list (on [listState], with [modifier]) whose rows the
 * project's own PinEntryHandler / TileItem lay out, one [ProgGroup] a row. [wide], [now], the
 * "channel id|start" keys in [reminded], the first row's [firstRowState] and [focusRequester], and the
 * handlers go to the rows as they are: [onFocus] and [onAction] take the channel and the programme,
 * [stateLookup] gives a card's modifier by its "p:channel id|start" key.
 */
@Composable
fun drawProgramList(
    provider: Provider, groups: List<ProgGroup>, wide: Boolean, now: Long, reminded: Set<String>,
    listState: y.z_2, firstRowState: y.z_2, focusRequester: a0.p_2, onFocus: j4.e, onAction: j4.e,
    modifier: Modifier, stateLookup: j4.c_2,
) {
    androidx.compose.foundation.lazy.LazyColumn(modifier = modifier, state = listState.a) {
        PinEntryHandler(groups, provider, wide, firstRowState, now, reminded, focusRequester, onFocus, stateLookup, onAction)
            .c(y.h_2.of(this))
    }
}

/**
 * One programme in full: channel, title, times, how far it has run at [now] while it airs, and the
 * description when [expanded].
 */
@Composable
fun drawProgramDetails(provider: Provider, channel: Channel, programme: Programme, now: Long, expanded: Boolean, modifier: Modifier) {
    Column(modifier.padding(12.dp)) {
        Text(channel.name, color = Color.LightGray, fontSize = 12.sp)
        Text(programme.title, color = Color.White, fontSize = 16.sp)
        Text("${GuideManager.formatTime(Date(programme.start))}\u2013${GuideManager.formatTime(Date(programme.end))}", color = Color.LightGray, fontSize = 12.sp)
        if (programme.start <= now && programme.end > now) {
            val done = (now - programme.start).toFloat() / (programme.end - programme.start)
            Box(Modifier.padding(vertical = 4.dp).fillMaxWidth().height(3.dp).background(Color.DarkGray)) {
                Box(Modifier.fillMaxWidth(done).fillMaxHeight().background(Color.Red))
            }
        }
        if (expanded && !programme.desc.isNullOrEmpty()) Text(programme.desc, color = Color.LightGray, fontSize = 13.sp)
    }
}

/** After delayMs, focus goes to the first requester; where it is not attached yet, to the second. */
fun launchFocusAfter(scope: kotlinx.coroutines.CoroutineScope, first: Any?, second: Any?, delayMs: Long) {
    scope.launch {
        delay(delayMs)
        val requested = runCatching { a0.p_2.un(first)?.requestFocus() }.isSuccess
        if (!requested) runCatching { a0.p_2.un(second)?.requestFocus() }
    }
}

/** Hides the soft keyboard for view and scrolls the form back to its top. */
fun hideKeyboardAndScroll(view: android.view.View?, scope: kotlinx.coroutines.CoroutineScope, scroll: Any?) {
    if (view != null) {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
    if (scroll is androidx.compose.foundation.ScrollState) scope.launch { scroll.animateScrollTo(0) }
}

