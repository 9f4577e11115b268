package app.player

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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

private val timeFormat get() = SimpleDateFormat("HH:mm", Locale.getDefault())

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
    val glyph = when (name) {
        "Search" -> "\uD83D\uDD0D"
        "Settings" -> "\u2699"
        else -> name
    }
    Text(glyph, color = Color(tint.toULong()), fontSize = (if (size > 0f) size else 20f).sp)
}

@Composable
fun ShowTimeLabel(time: Long) {
    Text(timeFormat.format(Date(time)), color = Color.LightGray, fontSize = 12.sp)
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

@Composable
fun programmeCell(
    channel: Any?, show: Any?, left: Float = 0f, width: Float = 0f, onNow: Boolean = false,
    reminders: Any? = null, fontSize: Int = 14, modifier: Modifier = Modifier,
) {
    val p = show as? Programme
    val reminded = p != null && (reminders as? Set<*>)?.any { it == p || it == p.start || it == "${label(channel)}|${p.start}" } == true
    Box(Modifier.offset(x = left.dp).width(width.dp).then(modifier).background(if (onNow) Color(0xFF263238) else Color(0xFF1A1A1A)).padding(4.dp)) {
        Text((if (reminded) "\u23F0 " else "") + label(show), color = Color.White, fontSize = fontSize.sp, maxLines = 1)
    }
}

@Composable
fun programBlock(
    channel: Any?, show: Any?, left: Float = 0f, width: Float = 0f, onNow: Boolean = false,
    marked: Any? = null, fontSize: Int = 13, modifier: Modifier? = null,
) {
    programmeCell(channel, show, left, width, onNow, marked, fontSize, modifier ?: Modifier)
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
    val times = SimpleDateFormat("HH:mm", Locale.getDefault())
    Row(
        modifier.testTag("history-$index").padding(start = start.dp, end = end.dp)
            .background(if (enabled) Color(0xFF263238) else Color(0xFF1A1A1A)).padding(8.dp)
    ) {
        val number = if (channel.num > 0) "${channel.num}  " else ""
        Text((if (set.contains(channel.id)) "\u2605 " else "") + number + channel.name, color = Color.White,
            fontSize = 15.sp, maxLines = 1, modifier = Modifier.padding(end = 12.dp))
        if (programme != null) {
            Text(programme.title, color = Color.LightGray, fontSize = 13.sp, maxLines = 1, modifier = Modifier.padding(end = 8.dp))
            Text(times.format(Date(programme.start)) + "\u2013" + times.format(Date(programme.end)), color = Color.Gray,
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

@Composable
fun ChannelShowsPanel(
    channel: Any?, title: Any?, shows: Any?, count: Any?, listState: Any?, autoAdvance: Any?,
    startMs: Any?, resumable: Any?, onStart: Any?, onStop: Any?, onAction: Any?,
) {
    Column(Modifier.padding(12.dp)) {
        Text(label(title).ifEmpty { label(channel) }, color = Color.White, fontSize = 16.sp)
        (shows as? List<*>).orEmpty().forEach { show ->
            Text(label(show), color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.clickable { run1(onStart, show) })
        }
    }
}

@Composable
fun ChannelPage(
    db: Any?, provider: Any?, channel: Any?, index: Any?, title: Any?, a: Any?, b: Any?,
    box: Any?, content: Any?, onBack: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, c5: Any?,
    scroll: Any?, c6: Any?,
) {
    Column(Modifier.padding(16.dp)) {
        Text(label(title).ifEmpty { label(channel) }, color = Color.White, fontSize = 20.sp)
        Text("Back", color = Color.LightGray, modifier = Modifier.clickable { run0(onBack) })
    }
}

@Composable
fun ProgramProgressItem(
    provider: Any?, channel: Any?, programme: Any?, showBadge: Any?, now: Any?, dimmed: Any?,
    selected: Any?, onClick: Any?, onLongClick: Any?, modifier: Any?, onFocus: Any?,
) {
    val p = programme as? Programme
    val line = if (p != null) "${timeFormat.format(Date(p.start))}  ${p.title}" else label(channel)
    Text(line, color = if (dimmed == true) Color.Gray else Color.White, fontSize = 13.sp,
        modifier = (modifier as? Modifier ?: Modifier).clickable { run0(onClick) })
}

@Composable
fun showReminderCard(config: Any?, title: Any?, timeMs: Any?, kind: Any?, onClick: Any?, onLongClick: Any?) {
    Column(Modifier.padding(12.dp).clickable { run0(onClick) }) {
        Text(label(title), color = Color.White, fontSize = 15.sp)
        if (timeMs is Long) Text(timeFormat.format(Date(timeMs)), color = Color.LightGray, fontSize = 12.sp)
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

@Composable
fun drawProgramList(
    request: Any?, items: Any?, enabled: Any?, timeoutMs: Any?, keys: Any?, cache: Any?, store: Any?,
    clock: Any?, onSuccess: Any?, onFailure: Any?, scope: Any?, onClick: Any?,
) {
    Column {
        (items as? List<*>).orEmpty().forEach { item ->
            Text(label(item), color = Color.White, fontSize = 13.sp, modifier = Modifier.clickable { run1(onClick, item) })
        }
    }
}

@Composable
fun drawProgramDetails(props: Any?, item: Any?, config: Any?, timeout: Any?, enabled: Any?, modifier: Any?) {
    val p = item as? Programme
    Column((modifier as? Modifier ?: Modifier).padding(12.dp)) {
        Text(label(item), color = Color.White, fontSize = 16.sp)
        if (p != null) {
            Text("${timeFormat.format(Date(p.start))}\u2013${timeFormat.format(Date(p.end))}", color = Color.LightGray, fontSize = 12.sp)
            if (!p.desc.isNullOrEmpty()) Text(p.desc, color = Color.LightGray, fontSize = 13.sp)
        }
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

