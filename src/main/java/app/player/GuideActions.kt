/*
 * Provides stateless helpers and small composables for the player's channel list, guide search,
 * overlays and diagnostics, mostly by reading and writing Compose MutableState holders so that
 * screens recompose from the new values. Channel picks flow from selectOrOpen or moveSelection
 * into setSelectionAt and PrefsStore.setLastChannel, with ParentalLockStore checks deciding
 * whether an unlock dialog is opened instead. Guide search hits pass through collectGuideHits,
 * which filters them, buckets them per channel, orders each bucket and the buckets, and then
 * applies the favourites predicate. playbackStats, describeVideoFormat and resolutionLabel turn
 * ExoPlayer and listener values into display text, and PlaybackInfoPanel polls playbackStats once
 * a second. ButtonActionsScreen, ChannelLockDialog and SelfTestScreen are self-contained screens
 * that keep their state in remembered holders.
 */
package app.player
import app.player.theme.ThemeColors

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.PlayerView
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.ui.safeArea
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.ScrollState
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import app.guide.Channel
import org.json.JSONArray
import java.text.SimpleDateFormat
import kotlin.math.abs

/** Helpers shared by the player's guide, search and overlay screens. */
object GuideActions {
    @JvmStatic
    fun newBackgroundThread(name: String?, action: () -> Any?, mask: Int): Thread =
        app.player.newBackgroundThread(name, action, mask)

    // Groups guide search hits per channel, orders each group's programmes and the
    // groups themselves by [sort], then optionally moves favourites to the front.
    fun collectGuideHits(hits: List<Pair<Channel, Programme>>, sort: SortMode,
        now: Long, favs: Set<String>, favsFirst: Boolean, showGuideEnded: Boolean,
        showGuideNext: Boolean, guideIsCatchup: (Channel, Programme) -> Boolean,
    ): List<Any?> {
        // Ended programmes stay only when past ones are shown or they are available as catch-up.
        val filteredTmp = ArrayList<Pair<Channel, Programme>>()
        // Each hit is tested on its own. A programme whose end equals now already counts as ended,
        // because the test is end <= now.
        for (hit in hits) {
            val channel = hit.first
            val programme = hit.second
            val ended = programme.end <= now
            // A hit is dropped only when it has ended, past programmes are hidden, and
            // guideIsCatchup returns false. Because && short-circuits, guideIsCatchup is only
            // called for ended hits when past ones are hidden.
            if (ended && !showGuideEnded && !guideIsCatchup(channel, programme)) continue
            filteredTmp.add(hit)
        }
        // One bucket per channel id; a programme whose start is already in the bucket is skipped.
        val byCh = LinkedHashMap<String, Pair<Channel, ArrayList<Programme>>>()
        // LinkedHashMap keeps channels in the order their first hit appears, and grouped inherits
        // that order before sorting.
        for (hit in filteredTmp) {
            val ch = hit.first
            val pr = hit.second
            // Buckets are keyed by channel id, so the Channel object stored with a bucket is the
            // first one seen for that id.
            val bucket = byCh.getOrPut(ch.id) { Pair(ch, arrayListOf()) }
            // Duplicates are detected by start time within one channel only, and the first hit
            // seen wins. For example, two hits on one channel that both start at 1000 keep only
            // the earlier hit in the list.
            if (bucket.second.none { p -> p.start == pr.start }) bucket.second.add(pr)
        }
        val grouped: List<ProgGroup> = byCh.values.map { pair ->
            val channel = pair.first
            val progs = pair.second
            // Airing now first, then upcoming, then ended.
            val live = progs.filter { p -> p.start <= now && p.end > now }
            // Upcoming programmes are sorted soonest first, so the next one to start follows
            // directly after the live one.
            val upcoming = progs.filter { p -> p.start > now }.sortedBy { it.start }
            // Ended programmes are sorted by start, newest first. A programme whose start comes
            // before its end lands in exactly one of the three lists.
            val ended = progs.filter { p ->
                p.end <= now
            }.sortedByDescending { it.start }
            // A fresh ArrayList is built from the concatenation, so each ProgGroup holds its own
            // list.
            ProgGroup(channel, ArrayList(live + upcoming + ended))
        }
        // The bucket order is decided by sort. Any mode other than CHANNEL and WITHOUT falls
        // through to the schedule comparator.
        val ordered: List<ProgGroup> = when (sort) {
            SortMode.CHANNEL -> {
                // Channels with a number (num > 0) and channels without one.
                val withProg = ArrayList<ProgGroup>()
                val withoutProg = ArrayList<ProgGroup>()
                for (gr in grouped) {
                    // A number of zero or below sends the group to the unnumbered list, which
                    // always follows the numbered ones.
                    if (gr.ch.num > 0) withProg.add(gr) else withoutProg.add(gr)
                }
                // Numbered channels by number and normalised name, then the rest.
                withProg.map { W3.l_2(it.ch.num, SortKeys.toSortKey(it.ch.name), it) }
                    .sortedWith(SortComparator(showGuideNext))
                    .map { it.l as ProgGroup } + sortByKey(withoutProg, false) { it.ch.name }
            }
            // The inverted showGuideNext flag is passed along with two keys: the channel name, and
            // the earliest start among the group's programmes that have not ended, taken from
            // nextStartAfter.
            SortMode.WITHOUT -> sortByKeys(grouped, !showGuideNext, { it.ch.name }, { nextStartAfter(now, it) })
            else -> grouped.sortedWith(ScheduleComparator(RecordingOrderComparator(now), now))
        }
        // The predicate tests each group's channel id against favs, and favsFirst is passed
        // straight through to reorderByPredicate.
        return ordered.reorderByPredicate(favsFirst) { it.ch.id in favs }
    }

    // Finds the item in the live list, else in the snapshot; null when it is in neither.
    @JvmStatic
    fun locateItem(live: MutableState<List<Channel>>, snapshot: MutableState<List<Channel>>,
        item: Channel): Pair<List<Channel>, Int>? {
        // Channels are matched by id rather than by object identity, so a Channel from a newer
        // load still matches. When the id is in both lists, the live list wins.
        val liveIdx = live.value.indexOfFirst { it.id == item.id }
        if (liveIdx >= 0) return live.value to liveIdx
        val snapIdx = snapshot.value.indexOfFirst { it.id == item.id }
        return if (snapIdx >= 0) snapshot.value to snapIdx else null
    }

    // Earliest start among the group's programmes that have not ended; Long.MAX_VALUE when none.
    @JvmStatic
    fun nextStartAfter(now: Long, grp: ProgGroup): Long =
        (grp.progs as List<Programme>).filter { it.end > now }.minOfOrNull { it.start } ?: Long.MAX_VALUE

    // Group header tap: a locked group that is not unlocked yet opens the unlock dialog,
    // otherwise the key becomes the selection.
    @JvmStatic
    fun onChannelSelected(
        group: Provider,
        groups: MutableState<List<GroupItem>>,
        pendingGroupDrop: MutableState<GroupItem?>,
        showUnlock: MutableState<Boolean>,
        sel: MutableState<String>,
        key: String,
    ) {
        // When no group has this key, hit is null, the lock check is skipped and the key is still
        // selected.
        val hit = groups.value.firstOrNull { it.key == key }
        // The unlock check uses the provider id, the "l" scope and the group key. When the dialog
        // opens, the early return leaves sel unchanged.
        if (hit != null && hit.locked && !ParentalLockStore.isGroupUnlocked(group.id, "l", key)) {
            pendingGroupDrop.value = hit
            showUnlock.value = true
            return
        }
        sel.value = key
    }

    // Search history: the typed term goes first, case-insensitive duplicates are dropped and
    // at most ten entries are kept. Terms shorter than two characters, URLs, e-mail addresses,
    // runs of four or more digits and password-like text are not stored.
    fun filterSuggestions(q: String, letters: List<String>): List<String> {
        // Runs of whitespace collapse to one space and the term is cut to 60 characters before any
        // check runs. For example, "  the   news " becomes "the news".
        val term = q.trim().replace(Regex("\\s+"), " ").take(60)
        // The existing history is returned unchanged, not emptied, when the term is too short.
        if (term.length < 2) return letters
        val tl = term.trim().lowercase()
        val secret = "://" in tl || tl.startsWith("www.") || Regex("\\S+@\\S+\\.\\S+").containsMatchIn(tl) ||
            Regex("^\\d{4,}$").matches(tl.replace(" ", "")) || "password" in tl || "passwd" in tl
        if (secret) return letters
        // Given the history ["News", "Sport"] and the query "news", the result is ["news",
        // "Sport"]. The older casing is dropped and the new spelling goes first.
        return (listOf(term) + letters.filterNot { it.equals(term, ignoreCase = true) }).take(10)
    }

    // Selects channels[idx], stores it as the provider's last channel and closes the channel list.
    @JvmStatic
    fun selectItemAt(ud: PrefsStore, group: Provider, sel: MutableState<Channel?>,
        list: MutableState<List<Channel>>, lastChannelId: MutableState<String>,
        showChannels: MutableState<Boolean>, overlayRev: MutableState<Boolean>,
        channels: List<Channel>, idx: Int) {
        // An out-of-range index returns with nothing changed. setSelectionAt, by contrast, would
        // clear the selection.
        val ch = channels.getOrNull(idx) ?: return
        setSelectionAt(sel, list, channels, idx)
        // The last channel is persisted per provider id, so every provider keeps its own last
        // channel.
        ud.setLastChannel(group.id, ch.id)
        lastChannelId.value = ch.id
        showChannels.value = false
        // overlayRev is set to true on every selection, not toggled.
        overlayRev.value = true
    }

    // Search toggles as stored in the preferences.
    fun readSearchPrefs(sp: SharedPreferences): SearchPrefs = SearchPrefs(
        sp.getBoolean("search_voice", false),
        sp.getBoolean("search_history", true),
        sp.getBoolean("search_favFirst", true),
        sp.getBoolean("search_past", false),
        sp.getBoolean("search_stay", false))

    // A locked channel opens the unlock dialog with the channel and its list pending;
    // otherwise the channel is selected.
    @JvmStatic
    fun selectOrOpen(
        group: Provider,
        pendingGroupDrop: MutableState<Channel?>,
        pendingListDrop: MutableState<List<Channel>>,
        showUnlock: MutableState<Boolean>,
        ud: PrefsStore,
        sel: MutableState<Channel?>,
        list: MutableState<List<Channel>>,
        lastChannelId: MutableState<String>,
        showChannels: MutableState<Boolean>,
        overlayRev: MutableState<Boolean>,
        channels: List<Channel>,
        idx: Int,
    ) {
        // An invalid index returns before the lock check, so no dialog can open for a missing
        // channel.
        val ch = channels.getOrNull(idx) ?: return
        // The lock check uses the provider id, the "l" scope, the channel's group and the channel
        // id. When locked, the channel and the whole list are kept in the pending holders, and no
        // selection or persistence happens here.
        if (ParentalLockStore.isItemLocked(group.id, "l", ch.group, ch.id)) {
            pendingGroupDrop.value = ch; pendingListDrop.value = channels; showUnlock.value = true
        } else selectItemAt(ud, group, sel, list, lastChannelId, showChannels, overlayRev, channels, idx)
    }

    // Text state for the type-ahead boxes; cleared 1500 ms after the last change.
    @Composable
    fun rememberDelayedState(): MutableState<String> {
        val s = remember { mutableStateOf("") }
        // Each change of s.value cancels the running countdown and starts a new one. If "1" is
        // typed at 0 ms and "12" at 1000 ms, the box clears at 2500 ms.
        LaunchedEffect(s.value) {
            delay(1500L)
            // Writing "" to a value that is already empty does not restart the effect, so the
            // clearing does not repeat.
            s.value = ""
        }
        return s
    }

    // Selects channels[idx]; the list is cleared when idx is out of range.
    @JvmStatic
    fun setSelectionAt(sel: MutableState<Channel?>, list: MutableState<List<Channel>>,
        channels: List<Channel>, idx: Int) {
        // getOrNull turns an out-of-range index into a null selection instead of an exception.
        sel.value = channels.getOrNull(idx)
        // The list state follows the selection, so it becomes empty whenever no channel was found
        // at idx.
        list.value = if (sel.value == null) emptyList() else channels
    }

    // Resolution label from width and height, e.g. "1080p" or "4K".
    fun resolutionLabel(w: Int, h: Int): String {
        // The reference is the shorter side. When that is zero or negative, the height is used
        // instead. For example, 1920×1080 gives 1080.
        val ref = minOf(w, h).takeIf { it > 0 } ?: h
        return when {
            // The 4K test uses the raw dimensions before ref, so 3840×1600 is "4K" even though its
            // shorter side is 1600.
            h >= 2000 || w >= 3800 -> "4K"
            // For example, 2560×1440 gives "1440p", 1920×1080 gives "1080p" and 1280×720 gives
            // "720p".
            ref >= 1300 -> "1440p"; ref >= 1000 -> "1080p"; ref >= 700 -> "720p"
            ref >= 560 -> "576p"
            // Anything below 470 falls through and shows its own number, so 352×288 gives "288p".
            ref in 470..559 -> "480p"
            else -> "${ref}p"
        }
    }

    // Position of the current selection: [idx] in [list] when given, else its index in [filteredLive].
    fun selectionPosition(idx: Int, sel: MutableState<Channel?>, list: MutableState<List<Channel>>,
        filteredLive: MutableState<List<Channel>>): Pair<List<Channel>, Int>? {
        // Without a selection the result is null, even when idx is valid.
        val value = sel.value ?: return null
        // A non-negative idx is returned with list as it is, without checking its range or whether
        // it matches the selection.
        if (idx >= 0) return list.value to idx
        // The selection is looked up by id in the filtered list. If it has been filtered out, the
        // result is null.
        val i = filteredLive.value.indexOfFirst { it.id == value.id }
        return if (i >= 0) filteredLive.value to i else null
    }

    // Guide load summary: the match counts, how many channels were filled from the public
    // guide, and a hint when only few channels matched.
    @JvmStatic
    fun buildGuideSummary(maxIdx: Int, lookCount: Int, quiet: Int?): String {
        val count = guideFoundSummary(maxIdx, lookCount)
        val loaded =
            quiet?.takeIf { q -> q > 0 }?.let { q -> "★ filled ${StatusStore.formatCount(q)} more from the public guide" }
        // The hint appears when fewer than a quarter of the looked-up channels matched. With
        // lookCount 100, maxIdx 24 gives 96 < 100 and shows the hint, while 25 gives 100 and does
        // not. A lookCount of 0 never shows it.
        val noMatch: String? = if (lookCount > 0 && maxIdx * 4 < lookCount)
            "Few channels matched — check this guide is for your provider, or try Guide time shift" else null
        // listOfNotNull drops any missing lines, so the result holds between one and three lines
        // joined by newlines.
        return listOfNotNull(count, loaded, noMatch).joinToString("\n")
    }

    // Steps the selection by [delta] with wrap-around, stores it and closes the channel list.
    // With a negative [seedIdx] and a current selection, the filtered list is stepped.
    fun moveSelection(seedIdx: Int, ud: PrefsStore, group: Provider,
        sel: MutableState<Channel?>, list: MutableState<List<Channel>>, filteredLive: MutableState<List<Channel>>,
        showChannels: MutableState<Boolean>, delta: Int) {
        // The filtered list is stepped only when seedIdx is negative and a channel is selected.
        // Otherwise list.value is stepped.
        val ch = if (seedIdx < 0 && sel.value != null) filteredLive.value else list.value
        if (ch.isEmpty()) return
        // With no selection, cur is 0. When the selection is missing from the stepped list, cur is
        // -1, and the next line treats that as 0.
        val cur = sel.value?.let { s -> ch.indexOfFirst { it.id == s.id } } ?: 0
        // Adding ch.size keeps the sum non-negative for a backward step. With 5 channels, cur 0
        // and delta -1 gives (0 - 1 + 5) % 5 = 4, and cur 4 with delta +1 gives 0.
        val next = ((if (cur >= 0) cur else 0) + delta + ch.size) % ch.size
        // next is always in range here, so sel becomes ch[next], and the filteredLive holder
        // receives the stepped list ch.
        setSelectionAt(sel, filteredLive, ch, next)
        // ch[next] is read again here, so the stored id matches the channel just selected.
        ud.setLastChannel(group.id, ch[next].id)
        showChannels.value = false
    }

    // OSD label for the aspect mode and whether it applies to this channel or all channels.
    @JvmStatic
    fun pictureLabel(mode: Int, perChannel: Boolean): String =
        "Picture: ${AspectModes.modes[mode.coerceIn(0, AspectModes.modes.size - 1)]} · ${if (perChannel) "this channel" else "all channels"}"

    // Panel listing the current playback statistics.
    @Composable
    @JvmStatic
    fun PlaybackInfoPanel(eb: PlayerEventListener2, player: ExoPlayer, modifier: Modifier) {
        // The first stats are computed during composition, so the panel has text before the first
        // one-second tick.
        val info = remember { mutableStateOf(playbackStats(player, eb)) }
        // Refreshes the statistics while the panel is shown.
        LaunchedEffect(eb, player) {
            // The loop stops when the panel leaves composition, and it restarts when eb or player
            // changes, because those are the effect's keys.
            while (isActive) {
                delay(1000L)
                info.value = playbackStats(player, eb)
            }
        }
        // The padding before background leaves an outer margin around the dark box. The padding
        // after it becomes the inner space around the text.
        Column(modifier.safeArea()
                .padding(start = 20.dp, top = 20.dp)
                .widthIn(max = 380.dp)
                .testTag("playInfo")
                .background(Color(0xCC000000), C.e.b(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Playback info", color = ThemeColors.accent, fontSize = 12.sp, fontWeight = G0.k_2.o)
            // Each stats line is held to one line, so a long line is cut rather than wrapped.
            info.value.forEach { row -> Text(row, color = Color.White, fontSize = 12.sp, fontFamily = G0.q_2.b, maxLines = 1) }
        }
    }


    /** Lets the user pick what each remote button does during full screen live TV. */
    @Composable
    fun ButtonActionsScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        // The Unit key loads the mappings once each time the screen enters composition.
        LaunchedEffect(Unit) { ButtonMapping.load(context) }
        // The counter is raised after a reset or a choice. It is read into version, which rebuilds
        // the button list.
        val refresh = remember { mutableIntStateOf(0) }
        // Null shows the button list, and a button shows that button's choices.
        val selected = remember { mutableStateOf<ChannelParseHandler?>(null) }
        val said = remember { mutableStateOf("") }
        // The focus effect below uses this to return focus to the row that was last used.
        val focusedRow = remember { mutableIntStateOf(0) }
        val buttons = ChannelParseHandler.entries
        // One requester per button plus one for the trailing reset row.
        val rowFocus = remember { List(buttons.size + 1) { FocusRequester() } }
        val choiceFocus = remember { FocusRequester() }
        val large = isTvMode()
        // Reading intValue here subscribes this composition to refresh, so each increment
        // recomposes the screen.
        val version = refresh.intValue
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Palette.background, RectangleShape)
                .tvScreenPadding()
                .systemBarsPadding()
                .padding(horizontal = if (large) 32.dp else 14.dp, vertical = if (large) 22.dp else 12.dp)
                .testTag("buttonActions"),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The selection is read once, so the title, the help text and the branch below all use
            // the same value.
            val button = selected.value
            Text(
                text = button?.label ?: "Button actions",
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = if (button == null) {
                    "What these buttons do while you watch live TV full screen. Menus and the TV guide keep their usual keys; Back, Home and a short OK always do what they normally do."
                } else {
                    "Choose what " + button.label.lowercase(Locale.ROOT) + " does while you watch live TV full screen."
                },
                color = Palette.textSecondary,
                fontSize = 14.sp
            )
            // The confirmation text is hidden while empty, and choosing a button clears it.
            if (said.value.isNotEmpty()) {
                Text(
                    text = said.value,
                    modifier = Modifier.testTag("buttonActionsSaid"),
                    color = Palette.accentText,
                    fontSize = 14.sp
                )
            }
            if (button == null) {
                // Rebuilt whenever the bindings are reset.
                key(version) {
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(max = 760.dp)
                            .fillMaxWidth(1f)
                            .testTag("buttonActionsList"),
                        state = rememberLazyListState(),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        itemsIndexed(buttons) { index, item ->
                            Box(Modifier.focusRequester(rowFocus[index])) {
                                Chip(item.label, false) {
                                    // The row index is stored before the choices open, so Back or
                                    // a choice returns focus to this row.
                                    focusedRow.intValue = index
                                    said.value = ""
                                    selected.value = item
                                }
                            }
                        }
                        item {
                            Box(Modifier.focusRequester(rowFocus[buttons.size])) {
                                Chip("Reset all", false) {
                                    // Focus then returns to the reset row, and the confirmation
                                    // text is shown.
                                    ButtonMapping.reset(context)
                                    focusedRow.intValue = buttons.size
                                    said.value = "All buttons are back to normal."
                                    refresh.intValue++
                                }
                            }
                        }
                    }
                }
            } else {
                val choices = ButtonMapping.listFor(button)
                // The current action is the one whose chip is drawn as selected and given
                // choiceFocus.
                val current = ButtonMapping.resolveAction(ButtonMapping.INSTANCE, button)
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = 760.dp)
                        .fillMaxWidth(1f)
                        .testTag("buttonChoices"),
                    state = rememberLazyListState(),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    items(choices) { choice ->
                        val isCurrent = choice == current
                        // Only the current choice carries choiceFocus. If no choice equals
                        // current, requestFocus below has nothing attached, and runCatching
                        // absorbs the failure.
                        Box(if (isCurrent) Modifier.focusRequester(choiceFocus) else Modifier) {
                            Chip(choice.label, isCurrent) {
                                // Saving the choice also closes the choices and bumps refresh, so
                                // the list is rebuilt with the new mapping.
                                ButtonMapping.set(context, button, choice)
                                said.value = button.label + ": " + choice.label
                                selected.value = null
                                refresh.intValue++
                            }
                        }
                    }
                }
            }
        }
        val shown = selected.value
        // The effect runs on every switch between the list and the choices, and focuses either the
        // remembered row or the current choice.
        LaunchedEffect(shown) {
            runCatching {
                if (selected.value == null) rowFocus[focusedRow.intValue].requestFocus() else choiceFocus.requestFocus()
            }
        }
        BackHandler {
            // Back first closes an open choice list, and only a second Back calls onBack.
            if (selected.value != null) selected.value = null else onBack()
        }
    }

    /**
     * Builds a new list instead of mutating in place, so observers of entries see the change.
     * index must be valid in both entries and names. FieldEntry takes the name, then the text,
     * then the value.
     */
    fun replaceEntry(entries: MutableState<List<FieldEntry>>, names: List<String>, index: Int, value: Int, text: String) {
        val copy = entries.value.toMutableList()
        copy[index] = FieldEntry(names[index], text, value)
        entries.value = copy
    }

    /** Asks for the parental PIN (or sets a new one) before locking or unlocking channel [c]. */
    @Composable
    fun ChannelLockDialog(
        store: ChannelStore?,
        stamp: Long,
        c: Channel,
        lock: Boolean,
        scope: CoroutineScope,
        note: (String) -> Unit,
        onClose: () -> Unit
    ) {
        // Locking with no PIN stored starts the two-step PIN creation. Unlocking, or locking with
        // a PIN already set, asks for the existing PIN.
        val mode = remember { mutableStateOf(if (lock && !ParentalLockStore.hasPin()) "set1" else "pin") }
        // Holds the first PIN entry between the "set1" and "set2" steps.
        val first = remember { mutableStateOf("") }
        val error = remember { mutableStateOf("") }
        val title = if (mode.value == "set1") "New PIN"
        else if (mode.value == "set2") "Enter it again"
        else (if (lock) "Lock \"" else "Unlock \"") + c.name + "\""
        val hint = if (mode.value == "set1") "Choose 4 digits. It locks this channel"
        else if (mode.value == "set2") "To make sure"
        else "Enter your parental PIN"
        PinDialog(
            title,
            hint,
            error.value,
            onPin = { pin ->
                if (mode.value == "set1") {
                    // The first entry is kept, any earlier error is cleared, and the dialog asks
                    // for the PIN again.
                    first.value = pin
                    error.value = ""
                    mode.value = "set2"
                } else if (mode.value == "set2") {
                    // The PIN is saved only when both entries match. The lock change then runs in
                    // scope, and the dialog closes at once without waiting for it.
                    if (pin == first.value) {
                        ParentalLockStore.setPin(pin)
                        // With a null store, setLocked is skipped, but the note and the close
                        // still happen.
                        scope.launch { store?.setLocked(c, lock, stamp) }
                        note(if (lock) "Locked" else "Unlocked")
                        onClose()
                    } else {
                        // A mismatch discards the first entry and restarts at "set1", so both
                        // entries must be typed again.
                        error.value = "The PINs don't match"
                        first.value = ""
                        mode.value = "set1"
                    }
                } else if (ParentalLockStore.checkPin(pin)) {
                    scope.launch { store?.setLocked(c, lock, stamp) }
                    note(if (lock) "Locked" else "Unlocked")
                    onClose()
                } else {
                    // A wrong PIN keeps the dialog open in "pin" mode with the error shown.
                    error.value = "Wrong PIN"
                }
            },
            onDismiss = onClose
        )
    }

    suspend fun loadChannels(
        loader: Loader,
        group: GroupItem,
        store: ChannelStore?,
        query: MutableState<String>,
        channels: MutableState<List<Channel>>,
        shown: MutableState<List<Channel>>,
        selected: MutableState<Channel?>,
        loading: MutableState<Boolean>,
        message: MutableState<String>
    ) {
        // Passes the IO and Main.immediate dispatchers, a block that reads the group's channels
        // for the current query (an empty list when store is null), and a block that applies the
        // result.
        loader.run(
            Dispatchers.IO,
            Dispatchers.Main.immediate,
            { store?.channels(group, query.value).orEmpty() }
        ) { list ->
            applyChannels(channels, selected, shown, list)
            loading.value = false
            // An empty result shows "Nothing here", and any other result clears the message.
            message.value = if (list.isEmpty()) "Nothing here" else ""
        }
    }

    @Composable
    @JvmStatic
    @JvmName("ChannelLogo")
    fun ChannelLogo(url: String, size: Dp = 36.dp) {
        // A blank URL draws nothing, not even the tinted box.
        if (url.isBlank()) return
        // State is keyed by url and starts from the 96-size cache entry, so a cached logo shows on
        // the first frame.
        val image = remember(url) { mutableStateOf<ImageBitmap?>(BitmapCache.cached(96, url)) }
        LaunchedEffect(url) {
            // Only a non-null result replaces the image, so a failed load keeps the cached bitmap.
            BitmapCache.load(96, url)?.let { image.value = it }
        }
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(6.dp))
                .background(Palette.surface.copy(alpha = 0.35f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Without a bitmap, only the tinted rounded box is drawn.
            image.value?.let {
                Image(bitmap = it, contentDescription = null, modifier = Modifier.size(size), contentScale = ContentScale.Crop)
            }
        }
    }

    /** Stores the new list and also shows it when it still holds the selected channel. */
    fun applyChannels(
        channels: MutableState<List<Channel>>,
        selected: MutableState<Channel?>,
        shown: MutableState<List<Channel>>,
        list: List<Channel>
    ) {
        // The full list is always stored, whatever the selection.
        channels.value = list
        // The shown list changes only when a channel is selected and its id is in the new list.
        // Otherwise the shown list keeps its previous value.
        if (selected.value != null && list.any { it.id == selected.value?.id }) {
            shown.value = list
        }
    }

    @Composable
    fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
        // background comes before padding, so the padding sits inside the coloured rounded shape.
        Text(
            text = text,
            modifier = Modifier
                .tvClickable(onClick)
                .focusOutline()
                .background(if (selected) Palette.chipSelected else Palette.chip, RoundedCornerShape(16.dp))
                .padding(horizontal = 13.dp, vertical = 9.dp),
            color = Color.White,
            fontSize = 13.sp,
            maxLines = 1
        )
    }

    /**
     * Forwards label and onStep to awaitPlaybackInfo with the fixed arguments 25 and 0.5f.
     */
    suspend fun stepPlayerDefault(player: ExoPlayer, label: String, onStep: (Probe) -> Unit) =
        player.awaitPlaybackInfo(label, 25, 0.5f, onStep)

    @Composable
    fun Glyph(
        v: ImageVector,
        tint: Color,
        size: Dp,
        contentDescription: String? = null,
        modifier: Modifier = Modifier
    ) {
        // size is applied after the caller's modifier, so the caller's modifiers come first in the
        // chain.
        Icon(
            imageVector = v,
            contentDescription = contentDescription,
            modifier = modifier.size(size),
            tint = tint
        )
    }


    // True when one of the schedule's programmes runs at the given time (start inclusive, end exclusive).
    @JvmStatic fun isCurrent(time: Long, schedule: ProgGroup): Boolean =
        (schedule.progs as List<Programme>).any { programme: Programme -> programme.start <= time && programme.end > time }

    @Composable
    fun SelfTestScreen(db: PlayerDatabase?, settings: AppSettings?, p: Provider, isTv: Boolean, onDone: () -> Unit) {
        TrackScreen("selftest")
        val context = LocalContext.current
        // The visible player and the probe player are separate instances, both created once and
        // kept across recompositions at 0.3 volume.
        val player: ExoPlayer = remember { newPlayer(context).apply { volume = 0.3f } }
        val probe = remember { PlayerProbe() }
        val probePlayer: ExoPlayer = remember {
            // playWhenReady is false on the probe player, so it does not start playing by itself.
            newProbedPlayer(context, probe).apply {
                volume = 0.3f
                playWhenReady = false
            }
        }
        val helper = remember { SelfTestHelper(context) }
        // When the screen leaves composition, the helper is closed and both players are released.
        DisposableEffect(Unit) {
            onDispose {
                helper.close()
                player.release()
                probePlayer.release()
            }
        }
        val sections = listOf(
            "Live channels", "TV guide", "Movies", "Movie resume", "Series",
            "Posters and logos", "Reminders", "Search", "My list", "Watched marks", "Sort order",
            "Parental PIN", "Backup code", "Settings and sleep timer", "Update playlist", "Update TV guide",
            "Picture size", "Sound tracks", "Subtitles", "Other player", "Playlist edit", "Recent channels",
            "Watch history", "Search what's on", "Start on boot", "Preferred languages",
            "Decoder and frame rate", "Skip step", "Name filters", "Backup guide links", "Favorites order",
            "Group order", "User agent", "Movies and series switch", "Small window (picture-in-picture)",
            "Cast to a TV", "All movies and series", "Pause and play", "Screen stays awake", "Group lock",
            "Release date sort", "Freeze auto-reconnect", "Guide opens on now", "Hide a channel",
            "Setup checklist and Settings pages", "Memory limit", "Home rows", "Movies and series rows",
            "Channel page", "Forgiving search", "Up next", "Watched marks one press", "Movie loading",
            "Group peek (TV)", "Sound sync", "Search posters", "Shared TV and phone engine",
            "Settings side panel", "Search sections and sort", "Search programs by channel", "Search settings",
            "Fill missing guide", "Movie info (TMDB)", "Pause live TV", "Internet subtitles",
            "Closed captions and subtitle look", "Sort both ways and voice search", "Clear error messages",
            "Line end date shown", "Lock one channel", "Remote keys and catch-up seek", "Remote shortcuts",
            "Phone gestures", "Busy line zapping", "Error card retries by itself",
            "Catch-up plays the next show", "Recent after 5 seconds", "Catch-up move while reconnecting",
            "Language names", "Reminder card time and switch", "PIN wait", "Guide found count and progress",
            "Movie brightness and volume slides", "Picture size per channel", "Banner quality and clock",
            "Channel shows in the list", "Remove from Recent and History", "Problem log is clean",
            "Movie seeking", "MAG portal", "Update reminder", "Favorites saved in order", "Movie list save",
            "Channel order", "Message to all users", "Switch decoder on error", "PIN to open Settings",
            "TV home screen row", "Button actions", "Language filter"
        )
        // Checks the user answers by hand: title to instructions.
        val questions = listOf(
            Pair(
                "Other player plays it",
                "Press Try: VLC or MX Player opens this channel. Does it play? Then press Back and answer."
            ),
            Pair("Remote / touch feel", "Did moving around the app feel quick and normal? Just answer.")
        )
        // There is one answer and one note per question, both indexed like questions.
        val answers = remember { mutableStateOf(List(questions.size) { 0 }) }
        val notes = remember { mutableStateOf(List(questions.size) { "" }) }
        val questionIndex = remember { mutableStateOf(0) }
        val videoView = remember { mutableStateOf<PlayerView?>(null) }
        val detail = remember { mutableStateOf("") }
        val reportSaved = remember { mutableStateOf(false) }
        val inBackground = remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // The lifecycle observer pauses the visible player on ON_STOP and tracks whether the app
        // is in the background. It is removed when the screen is disposed or the owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    inBackground.value = true
                    player.pause()
                } else if (event == Lifecycle.Event.ON_START) {
                    inBackground.value = false
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // Every section starts as a row with empty text and value 0, and runSelfTest fills the
        // rows in through items.
        val items = remember { mutableStateOf(sections.map { FieldEntry(it, "", 0) }) }
        val status = remember { mutableStateOf("Starting\u2026") }
        val finished = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        val listState = rememberLazyListState()
        val label = providerLabel(p)
        // The test starts once when the screen enters composition. It reports through items,
        // status, detail, videoView and finished.
        LaunchedEffect(Unit) {
            runSelfTest(
                p, probePlayer, probe, player, context, isTv, db, sections, helper,
                items, settings, status, label, videoView, detail, finished
            )
        }
        Box(Modifier.fillMaxSize().background(PureBlack)) {
            Row(
                Modifier.fillMaxSize().safeArea().padding(if (isTv) 32.dp else 14.dp),
                horizontalArrangement = Arrangement.spacedBy(22.dp)
            ) {
                // On TV the video sits beside the results; on a phone it goes above them.
                if (isTv) {
                    Box(
                        Modifier.weight(1f).aspectRatio(16f / 9f)
                            .background(Color.Black, RoundedCornerShape(10.dp))
                    ) {
                        // The PlayerView is created once by the factory, bound to the visible
                        // player and stored in videoView. Only one of the two views exists,
                        // depending on isTv.
                        AndroidView(
                            factory = { ctx -> PlayerView(ctx).also { it.player = player; videoView.value = it } },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("Full self-test", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    if (!isTv) {
                        Box(
                            Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                                .background(Color.Black, RoundedCornerShape(10.dp))
                        ) {
                            AndroidView(
                                factory = { ctx -> PlayerView(ctx).also { it.player = player; videoView.value = it } },
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                    val statusText = status.value
                    // startedAt resets whenever the status text changes, so elapsed measures time
                    // spent on the current step.
                    val startedAt = remember(statusText) { System.currentTimeMillis() }
                    val tick = remember { mutableStateOf(0) }
                    // The tick loop runs once a second until the test finishes. Because the effect
                    // is keyed on finished, it stops when that flips to true.
                    LaunchedEffect(finished.value) {
                        while (!finished.value) {
                            delay(1000)
                            tick.value++
                        }
                    }
                    // Elapsed seconds come from the wall clock and are rounded down.
                    val elapsed = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
                    // Read so the elapsed seconds refresh on every tick.
                    tick.value
                    // For example, if the status "Movies" stays unchanged for 5 s, the text reads
                    // "Movies · 5s (still working)". Under 3 s, or once finished, only the status
                    // shows.
                    Text(
                        if (!finished.value && elapsed >= 3) status.value + " \u00b7 " + elapsed + "s (still working)" else status.value,
                        color = if (finished.value) StatusDone else StatusText,
                        fontSize = 15.sp
                    )
                    LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        selfTestRows(
                            questions, items, finished, answers, notes, focusRequester, player, context,
                            detail, inBackground, p, onDone, reportSaved
                        )
                    }
                    if (!finished.value) {
                        Text(
                            "Takes about 4\u20136 minutes (the playlist update is the slow part). Back stops it.",
                            color = HintText,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
        // The effect also runs on entry with finished false and then does nothing. Once the test
        // finishes, the list scrolls to the index equal to the number of section rows and requests
        // focus.
        LaunchedEffect(finished.value) {
            if (finished.value) {
                listState.animateScrollToItem(items.value.size)
                focusRequester.requestFocus()
            }
        }
        BackHandler {
            // Answers are saved before onDone, including when Back is pressed before the test has
            // finished.
            saveSelfTestAnswers(context, p, questions, finished, reportSaved, answers.value, notes.value)
            onDone()
        }
    }

// These GuideActions members cover expiry parsing, video format and playback
// statistics text, and the helpers used to play, select and launch channels.
// Used here, declared in other parts:
//   fun resolutionLabel(width: Int, height: Int): String
//   fun codecDisplayName(codec: String?): String
    private val EXPIRY_FORMATS =
        listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy", "yyyy/MM/dd")

    /**
     * Pulls an expiry time in milliseconds out of common expiry keys. The value
     * may be unix seconds, milliseconds or a calendar date; numbers are told apart
     * by magnitude. Returns 0 when nothing usable is found, or when the time lies
     * before 2010 or more than 20 years after [now].
     */
    @Suppress("ReturnCount", "TooGenericExceptionCaught")
    fun parseExpiryTime(attrs: Map<String, String>, now: Long): Long {
        val keys = listOf(
            "expire", "expires", "expiry", "exp", "expiration",
            "exp-date", "exp_date", "expire-date", "end-date", "end_date",
            "valid-until",
        )
        // Keys are tried in list order, and blank values are skipped. With {"exp": "x", "expires":
        // "y"}, "expires" wins because it comes earlier in keys.
        val raw = keys.firstNotNullOfOrNull { attrs[it]?.trim()?.ifEmpty { null } } ?: return 0L
        val asNumber = raw.toLongOrNull()
        val millis = if (asNumber != null) {
            // Numbers above 100 billion are taken as milliseconds, and anything smaller as
            // seconds. 1700000000 becomes 1700000000000, while 1700000000000 is kept as it is.
            if (asNumber > 100_000_000_000L) asNumber else asNumber * 1000
        } else {
            // The patterns are tried in order, and each one that fails to parse yields null
            // through runCatching. Strict parsing rejects out-of-range fields such as month 13.
            // SimpleDateFormat parses in the device's default time zone.
            EXPIRY_FORMATS.firstNotNullOfOrNull { pattern ->
                runCatching {
                    SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
                        .parse(raw)?.time
                }.getOrNull()
            } ?: return 0L
        }
        val plausibleAfter = 1_262_304_000_000L // 2010-01-01
        // The upper bound counts 365-day years, so leap days are left out. Negative numbers fall
        // below the lower bound and return 0.
        return if (millis in plausibleAfter..(now + 20L * 365 * 86_400_000)) millis else 0L
    }

    // Clears the three flags, scrolls back to the top and drops the pending entry from the stored set.
    @JvmStatic
    fun resetState(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        error: MutableState<Boolean>,
        empty: MutableState<Boolean>,
        page: ScrollState,
    ) {
        // All three flags are cleared together, and the scroll to the top is launched in scope, so
        // it finishes after this call returns.
        loading.value = false
        error.value = false
        empty.value = false
        scope.launch { page.scrollTo(0) }
        val pending = ParentalLockStore.pendingKey
        // A pending key is removed from the stored locked set and the pending slot is cleared.
        // Without a pending key, the set is left unchanged.
        if (pending != null) {
            ParentalLockStore.pendingKey = null
            ParentalLockStore.updateLockedKeys(ParentalLockStore.getLockedKeySet() - pending)
        }
        // Item unlocks in the "l" scope are cleared on every call, whether or not a key was
        // pending.
        ParentalLockStore.clearItemUnlocks("l")
    }

    fun describeVideoFormat(
        frameRate: Float,
        width: Int,
        height: Int,
        hdr: Boolean,
    ): String {
        // A non-positive width or height returns an empty string, with no rate or HDR part.
        if (width <= 0 || height <= 0) {
            return ""
        }
        val res = resolutionLabel(width, height)
        val rate = if (frameRate > 0f) {
            // A rate within 0.01 of a whole number, or any rate above 30, is rounded. So 59.94
            // gives "60 fps", 25.0 gives "25 fps", 23.976 gives "23.98 fps", and 24.5 formats as
            // "24.50" and is trimmed to "24.5 fps".
            val isWhole = abs(frameRate - Math.round(frameRate)) < 0.01f || frameRate > 30f
            if (isWhole) {
                "${Math.round(frameRate)} fps"
            } else {
                "${"%.2f".format(Locale.US, frameRate).trimEnd('0').trimEnd('.')} fps"
            }
        } else {
            null
        }
        // For example, 1920×1080 at 50 fps without HDR gives "1080p · 50 fps".
        return listOfNotNull(res, rate, if (hdr) "HDR" else null).joinToString(" · ")
    }

    @Suppress("LongParameterList")
    fun toggleFavorite(
        db: PlayerDatabase,
        provider: Provider,
        scope: CoroutineScope,
        quotaGate: LatestRequestGate,
        watchesToday: MutableState<Int>,
        frontend: MutableState<Any?>,
        favorites: MutableState<Set<String>>,
        view: MutableState<Any?>,
        tab: MutableState<String>,
        providers: MutableState<List<Provider>?>,
        page: MutableState<Int>,
        sort: MutableState<Any?>,
        filter: MutableState<Any?>,
        loading: MutableState<Boolean>,
        channel: Channel,
        removing: Boolean,
    ): Boolean {
        // FavoriteRefresh is built from every state holder and handed to the repository together
        // with the removing flag.
        val refresh = FavoriteRefresh(
            scope, quotaGate, db, provider,
            watchesToday, frontend, favorites, view, tab,
            providers, page, sort, filter, loading,
        )
        val isFavorite = FavoritesRepository.toggleFavorite(db, provider.id, channel.id, removing, refresh, 0)
        // The repository's result decides the local set. A new immutable set is assigned, so
        // observers recompose.
        favorites.value = if (isFavorite) favorites.value + channel.id else favorites.value - channel.id
        return isFavorite
    }

    /**
     * Appends only when skip is false.
     */
    fun addUnlessSkipped(value: String, list: ArrayList<String>, skip: Boolean) {
        if (!skip) {
            list.add(value)
        }
    }

    @Suppress("ReturnCount")
    fun playAt(
        player: androidx.media3.exoplayer.ExoPlayer?,
        provider: app.guide.Provider?,
        autoPlaying: (List<app.guide.Channel>, Int, Any?) -> Unit,
        selected: MutableState<app.guide.Channel?>,
        channels: List<app.guide.Channel>,
        index: Int,
    ) {
        // An out-of-range index returns before rememberPlayback, so nothing is recorded or played.
        val target = channels.getOrNull(index) ?: return
        // rememberPlayback receives the target together with the previous selection, before
        // autoPlaying starts the list at index with a null third argument.
        SearchScreenKt.rememberPlayback(player, provider, target, selected.value, true)
        autoPlaying(channels, index, null)
    }

    /**
     * True when a0.b_2.a holds for the direction with any of the six codes from 1 to 6. The checks
     * stop at the first match.
     */
    fun isMoveDirection(direction: Int) = a0.b_2.a(direction, 3) || a0.b_2.a(direction, 4) ||
        a0.b_2.a(direction, 5) || a0.b_2.a(direction, 6) || a0.b_2.a(direction, 1) ||
        a0.b_2.a(direction, 2)

    @Suppress("LongParameterList")
    @OptIn(UnstableApi::class)
    fun playFrom(
        index: Int, selected: MutableState<Channel?>, channels: MutableState<List<Channel>>,
        player: ExoPlayer?, provider: Provider?, autoPlaying: (List<Channel>, Int, Any?) -> Unit,
        allChannels: MutableState<List<Channel>>,
    ) {
        // Without a selected channel, nothing plays.
        val id = selected.value?.id ?: return
        // A non-negative index is used on channels as it is. Otherwise the selected channel is
        // looked up by id in allChannels, and the call returns when it is not there.
        val (list, idx) = if (index >= 0) {
            channels.value to index
        } else {
            val allIdx = allChannels.value.indexOfFirst { it.id == id }
            if (allIdx < 0) return
            allChannels.value to allIdx
        }
        playAt(player, provider, autoPlaying, selected, list, idx)
    }

    /** Human-readable playback statistics lines. */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "TooGenericExceptionCaught")
    @OptIn(UnstableApi::class)
    fun playbackStats(player: ExoPlayer, listener: PlayerEventListener2?): List<String> {
        // Each player read is wrapped in runCatching, so a failing getter gives null instead of
        // throwing from the stats panel.
        val size = runCatching { player.videoSize }.getOrNull()
        val video = runCatching { player.videoFormat }.getOrNull()
        val audio = runCatching { player.audioFormat }.getOrNull()
        // A frame rate of zero or less is treated as unknown and left out of the picture line.
        val fps = video?.frameRate?.takeIf { it > 0f }
        val picture = when {
            // Uses the same whole-number rule as describeVideoFormat. 1920×1080 at 50 fps gives
            // "1920×1080 · 50 fps".
            size != null && size.width > 0 -> "${size.width}×${size.height}" +
                (
                    fps?.let {
                        val isWhole = abs(fps - Math.round(fps)) < 0.01f || fps > 30f
                        val fpsText = if (isWhole) {
                            Math.round(fps).toString()
                        } else {
                            "%.2f".format(Locale.US, fps).trimEnd('0').trimEnd('.')
                        }
                        " · $fpsText fps"
                    } ?: ""
                    )
            else -> "No picture yet"
        }
        // A null or empty decoder name adds nothing. Otherwise the classified name is appended as
        // " · <class> decoder".
        val decoder = { name: String? ->
            name?.takeIf { it.isNotEmpty() }?.let(DiagnosticLog::classifyDecoder)?.let { " · $it decoder" }.orEmpty()
        }
        val videoDecoder = decoder(listener?.pictureId)
        val pictureLine = "Picture: ${video?.let { codecDisplayName(it.sampleMimeType) } ?: "–"}$videoDecoder"
        val audioDecoder = decoder(listener?.soundId)
        // The channel count is appended only when it is positive, as in "<codec> 2 ch". With no
        // audio format, "–" is shown.
        val soundLine = "Sound: ${audio?.let { "${codecDisplayName(it.sampleMimeType)}${it.channelCount.takeIf { c -> c > 0 }?.let { c -> " $c ch" } ?: ""}" } ?: "–"}$audioDecoder"
        // Only positive bitrates are summed, so unknown values such as Format.NO_VALUE are left
        // out, and the total is 0 when both are unknown.
        val streamBitsPerSecond = listOfNotNull(video?.bitrate, audio?.bitrate)
            .filter { it > 0 }.sum()
        // Both values go through formatBitrate, which shows "?" for zero or less.
        val speeds = "Speed ${formatBitrate(listener?.renderTimeMs ?: 0L)} · stream ${formatBitrate(streamBitsPerSecond.toLong())}"
        val buffered = runCatching { player.totalBufferedDuration }.getOrDefault(0L)
        // Milliseconds are rounded down to whole seconds and clamped at zero, so 2500 ms shows as
        // 2 s.
        val bufferLabel = "Loaded ahead ${(buffered / 1000).coerceAtLeast(0L)} s"
        // A missing counter object or a failing read gives 0.
        val dropped = runCatching { player.videoDecoderCounters?.droppedBufferCount }.getOrNull() ?: 0
        val stalls = listener?.stallCount ?: 0
        val reconnects = listener?.retryCount ?: 0
        val health = "Dropped frames $dropped · stalls $stalls · reconnects $reconnects"
        // Always returns these six lines in this order.
        return listOf(picture, pictureLine, soundLine, speeds, bufferLabel, health)
    }

    fun readText(state: MutableState<String>) = state.value

    @Suppress("ReturnCount")
    fun loadRecentSearches(ctx: Context): List<String> = runCatching {
        val arr = JSONArray(
            ctx.getSharedPreferences("flex", Context.MODE_PRIVATE).getString("recentSearches", "[]"),
        )
        (0 until arr.length()).map { arr.getString(it) }
    }.getOrElse { emptyList() }

    fun readFlag(state: MutableState<Boolean>) = state.value

    /**
     * For example, 2_500_000 gives "2.5 Mb/s", and 0 or a negative value gives "?".
     */
    fun formatBitrate(bitsPerSecond: Long) = if (bitsPerSecond <= 0L) {
        "?"
    } else {
        "%.1f Mb/s".format(Locale.US, bitsPerSecond / 1_000_000.0)
    }

    fun <K, V> readMap(state: MutableState<Map<K, V>>) = state.value

    @OptIn(UnstableApi::class)
    fun videoInfo(player: Player, debug: Boolean): String {
        // Returns an empty string unless debug is on, or when the video size cannot be read.
        if (!debug) return ""
        val size = runCatching { player.videoSize }.getOrNull() ?: return ""
        // Only an ExoPlayer exposes videoFormat here. For any other Player, fmt is null, the rate
        // becomes -1 and HDR is false.
        val fmt = (player as? ExoPlayer)?.videoFormat
        // Both the ST2084 (PQ) and HLG transfer functions count as HDR.
        val colorTransfer = fmt?.colorInfo?.colorTransfer
        val isHdr = colorTransfer == androidx.media3.common.C.COLOR_TRANSFER_ST2084 ||
            colorTransfer == androidx.media3.common.C.COLOR_TRANSFER_HLG
        val rate = fmt?.frameRate ?: -1f
        return describeVideoFormat(rate, size.width, size.height, isHdr)
    }

    fun readChannel(state: MutableState<Channel?>) = state.value

    @JvmStatic
    fun openExternally(ctx: Context, url: String, title: String): Boolean {
        // The usage count is recorded before the launch, so it also counts attempts that fail.
        val opened = runCatching {
            UsageTracker.INSTANCE.count("external")
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                .putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The flag is set before startActivity, so it is already true when this app leaves the
            // foreground.
            ExternalPlayerState.launched = true
            // Both intents carry NEW_TASK, which starting an activity from a non-Activity context
            // needs.
            ctx.startActivity(Intent.createChooser(intent, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        }.getOrDefault(false)
        if (!opened) {
            // Any failure while building or starting the intents resets the flag and returns
            // false.
            ExternalPlayerState.launched = false
        }
        return opened
    }

    fun readLabel(state: MutableState<String>) = state.value

    fun panelLayout(width: Int, height: Int, preferSide: Boolean) = when {
        // preferSide wins over the screen shape and always gives the side layout with 0.4 and 360.
        preferSide -> PanelLayout(PanelSide.SIDE, 0.4f, 1.0f, 360)
        // Landscape gives the side layout. For example, 1920×1080 gives (SIDE, 0.5, 1.0, 340). A
        // square or portrait screen falls through to the bottom layout.
        width > height -> PanelLayout(PanelSide.SIDE, 0.5f, 1.0f, 340)
        else -> PanelLayout(PanelSide.BOTTOM, 1.0f, 0.7f, 0)
    }

    fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Behaves exactly like addUnlessSkipped: the value is appended only when skip is false.
     */
    fun appendUnlessSkipped(value: String, list: ArrayList<String>, skip: Boolean) {
        if (!skip) {
            list.add(value)
        }
    }
}
