package app.player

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

/** Helpers shared by the player's guide, search and overlay screens. */
object GuideActions {
    // Groups guide search hits per channel, orders each group's programmes and the
    // groups themselves by [sort], then optionally moves favourites to the front.
    fun collectGuideHits(hits: List<Pair<Channel, Programme>>, sort: SortMode,
        now: Long, favs: Set<String>, favsFirst: Boolean, showGuideEnded: Boolean,
        showGuideNext: Boolean, guideIsCatchup: (Channel, Programme) -> Boolean,
    ): List<Any?> {
        // Ended programmes stay only when past ones are shown or they are available as catch-up.
        val filteredTmp = ArrayList<Pair<Channel, Programme>>()
        for (hit in hits) {
            val channel = hit.first
            val programme = hit.second
            val ended = programme.end <= now
            // guideIsCatchup is only called for ended programmes.
            if (ended && !showGuideEnded && !guideIsCatchup(channel, programme)) continue
            filteredTmp.add(hit)
        }
        // One bucket per channel id; a programme whose start is already in the bucket is skipped.
        val byCh = LinkedHashMap<String, Pair<Channel, ArrayList<Programme>>>()
        for (hit in filteredTmp) {
            val ch = hit.first
            val pr = hit.second
            // Buckets keep first-seen channel order. The stable sorts below keep that order for
            // ties.
            val bucket = byCh.getOrPut(ch.id) { Pair(ch, arrayListOf()) }
            // The first hit for a given start wins. Later hits with the same start are dropped
            // even if other fields differ.
            if (bucket.second.none { p -> p.start == pr.start }) bucket.second.add(pr)
        }
        val grouped: List<ProgGroup> = byCh.values.map { pair ->
            val channel = pair.first
            val progs = pair.second
            // Airing now first, then upcoming, then ended.
            val live = progs.filter { p -> p.start <= now && p.end > now }
            val upcoming = progs.filter { p -> p.start > now }.sortedBy { it.start }
            val ended = progs.filter { p ->
                p.end <= now
            }.sortedByDescending { it.start }
            ProgGroup(channel, live + upcoming + ended)
        }
        val ordered: List<ProgGroup> = when (sort) {
            SortMode.CHANNEL -> {
                // Channels with a number (num > 0) and channels without one.
                val withProg = ArrayList<ProgGroup>()
                val withoutProg = ArrayList<ProgGroup>()
                for (gr in grouped) {
                    // A num of zero or below goes to the name-sorted tail.
                    if (gr.channel.num > 0) withProg.add(gr) else withoutProg.add(gr)
                }
                // Numbered channels by number and normalised name, then the rest.
                withProg.map { Triple(it.channel.num, ChannelNames.normalize(it.channel.name), it) }
                    .sortedWith(NumberNameComparator(showGuideNext))
                    .map { it.third } + sortByKey(withoutProg, false) { it.channel.name }
            }
            SortMode.WITHOUT -> sortByKeys(grouped, !showGuideNext, { it.channel.name }, { nextStartAfter(now, it) })
            else -> grouped.sortedWith(ScheduleComparator(RecordingOrderComparator(now), now))
        }
        return reorderByPredicate(ordered, favsFirst) { it.channel.id in favs }
    }

    // Finds the item in the live list, else in the snapshot; null when it is in neither.
    fun locateItem(live: MutableState<List<Channel>>, snapshot: MutableState<List<Channel>>,
        item: Channel): Pair<List<Channel>, Int>? {
        val liveIdx = live.value.indexOfFirst { it.id == item.id }
        // When the item is in both lists, the live list wins.
        if (liveIdx >= 0) return live.value to liveIdx
        val snapIdx = snapshot.value.indexOfFirst { it.id == item.id }
        return if (snapIdx >= 0) snapshot.value to snapIdx else null
    }

    // Earliest start among the group's programmes that have not ended; Long.MAX_VALUE when none.
    fun nextStartAfter(now: Long, grp: ProgGroup): Long =
        grp.progs.filter { it.end > now }.minOfOrNull { it.start } ?: Long.MAX_VALUE

    // Group header tap: a locked group that is not unlocked yet opens the unlock dialog,
    // otherwise the key becomes the selection.
    fun onChannelSelected(
        group: Provider,
        groups: MutableState<List<GroupItem>>,
        pendingGroupDrop: MutableState<GroupItem?>,
        showUnlock: MutableState<Boolean>,
        sel: MutableState<String>,
        key: String,
    ) {
        val hit = groups.value.firstOrNull { it.key == key }
        // A key not in groups is selected without a lock check.
        if (hit != null && hit.locked && !ParentalLockStore.isGroupUnlocked(group.id, "l", key)) {
            pendingGroupDrop.value = hit
            showUnlock.setFlag(true)
            return
        }
        sel.value = key
    }

    // Search history: the typed term goes first, case-insensitive duplicates are dropped and
    // at most ten entries are kept. Terms shorter than two characters, URLs, e-mail addresses,
    // runs of four or more digits and password-like text are not stored.
    fun filterSuggestions(q: String, letters: List<String>): List<String> {
        // Whitespace runs collapse to one space and the term is capped at 60 characters before any
        // check.
        val term = q.trim().replace(Regex("\\s+"), " ").take(60)
        if (term.length < 2) return letters
        val tl = term.trim().lowercase()
        val secret = "://" in tl || tl.startsWith("www.") || Regex("\\S+@\\S+\\.\\S+").containsMatchIn(tl) ||
            Regex("^\\d{4,}$").matches(tl.replace(" ", "")) || "password" in tl || "passwd" in tl
        if (secret) return letters
        // The new term keeps its typed case. An older entry differing only in case is replaced by
        // it.
        return (listOf(term) + letters.filterNot { it.equals(term, ignoreCase = true) }).take(10)
    }

    // Selects channels[idx], stores it as the provider's last channel and closes the channel list.
    fun selectItemAt(ud: PrefsStore, group: Provider, sel: MutableState<Channel?>,
        list: MutableState<List<Channel>>, lastChannelId: MutableState<String>,
        showChannels: MutableState<Boolean>, overlayRev: MutableState<Boolean>,
        channels: List<Channel>, idx: Int) {
        // An out-of-range idx leaves every state untouched, unlike setSelectionAt, which clears
        // the selection.
        val ch = channels.getOrNull(idx) ?: return
        setSelectionAt(sel, list, channels, idx)
        ud.setLastChannel(group.id, ch.id)
        lastChannelId.value = ch.id
        showChannels.value = false
        overlayRev.value = true
    }

    // Search toggles as stored in the preferences.
    fun readSearchPrefs(sp: SharedPreferences): SearchPrefs = SearchPrefs(
        voice = sp.getBoolean("search_voice", false),
        history = sp.getBoolean("search_history", true),
        favFirst = sp.getBoolean("search_favFirst", true),
        past = sp.getBoolean("search_past", false),
        stay = sp.getBoolean("search_stay", false))

    // A locked channel opens the unlock dialog with the channel and its list pending;
    // otherwise the channel is selected.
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
        val ch = channels.getOrNull(idx) ?: return
        // While locked, nothing is selected or stored until the unlock dialog acts on the pending
        // values.
        if (ParentalLockStore.isItemLocked(group.id, "l", ch.group, ch.id)) {
            pendingGroupDrop.value = ch; pendingListDrop.value = channels; showUnlock.setFlag(true)
        } else selectItemAt(ud, group, sel, list, lastChannelId, showChannels, overlayRev, channels, idx)
    }

    // Text state for the type-ahead boxes; cleared 1500 ms after the last change.
    @Composable
    fun rememberDelayedState(): MutableState<String> {
        val s = remember { mutableStateOf("") }
        // Keyed on the text, so each change restarts the timer and the 1500 ms count from the last
        // keystroke. Writing "" to an already empty value does not relaunch it.
        LaunchedEffect(s.value) {
            delay(1500L)
            s.value = ""
        }
        return s
    }

    // Selects channels[idx]; the list is cleared when idx is out of range.
    fun setSelectionAt(sel: MutableState<Channel?>, list: MutableState<List<Channel>>,
        channels: List<Channel>, idx: Int) {
        sel.value = channels.getOrNull(idx)
        // The list is only replaced when idx hit a channel.
        list.value = if (sel.value == null) emptyList() else channels
    }

    // Resolution label from width and height, e.g. "1080p" or "4K".
    fun resolutionLabel(w: Int, h: Int): String {
        // Uses the shorter side, so 1920x1080 and 1080x1920 both give 1080. Falls back to h when
        // either side is zero or negative.
        val ref = minOf(w, h).takeIf { it > 0 } ?: h
        return when {
            // Checked on the raw sides before ref, so 3840x1600 is "4K" although its ref of 1600
            // would give "1440p".
            h >= 2000 || w >= 3800 -> "4K"
            ref >= 1300 -> "1440p"; ref >= 1000 -> "1080p"; ref >= 700 -> "720p"
            ref >= 560 -> "576p"
            // Below 470 the ref itself is shown, so 360 gives "360p". Zero sizes give "0p".
            ref in 470..559 -> "480p"
            else -> "${ref}p"
        }
    }

    // Position of the current selection: [idx] in [list] when given, else its index in [filteredLive].
    fun selectionPosition(idx: Int, sel: MutableState<Channel?>, list: MutableState<List<Channel>>,
        filteredLive: MutableState<List<Channel>>): Pair<List<Channel>, Int>? {
        // Without a selection the result is null even for a non-negative idx.
        val value = sel.value ?: return null
        // The idx is returned as given, not looked up.
        if (idx >= 0) return list.value to idx
        val i = filteredLive.value.indexOfFirst { it.id == value.id }
        return if (i >= 0) filteredLive.value to i else null
    }

    // Guide load summary: the match counts, how many channels were filled from the public
    // guide, and a hint when only few channels matched.
    fun buildGuideSummary(maxIdx: Int, lookCount: Int, quiet: Int?): String {
        val count = guideFoundSummary(maxIdx, lookCount)
        val loaded =
            quiet?.takeIf { q -> q > 0 }?.let { q -> "★ filled ${CountFormatter.format(q)} more from the public guide" }
        // The hint shows when under a quarter of the looked-up channels matched. With 100 looked
        // up, 20 matches (80 < 100) shows it and 25 (100 < 100 fails) does not. Never shown when
        // lookCount is 0.
        val noMatch: String? = if (lookCount > 0 && maxIdx * 4 < lookCount)
            "Few channels matched — check this guide is for your provider, or try Guide time shift" else null
        return listOfNotNull(count, loaded, noMatch).joinToString("\n")
    }

    // Steps the selection by [delta] with wrap-around, stores it and closes the channel list.
    // With a negative [seedIdx] and a current selection, the filtered list is stepped.
    fun moveSelection(seedIdx: Int, ud: PrefsStore, group: Provider,
        sel: MutableState<Channel?>, list: MutableState<List<Channel>>, filteredLive: MutableState<List<Channel>>,
        showChannels: MutableState<Boolean>, delta: Int) {
        // With no selection the full list is always stepped, whatever seedIdx is.
        val ch = if (seedIdx < 0 && sel.value != null) filteredLive.value else list.value
        if (ch.isEmpty()) return
        // With no selection the step counts from index 0, so delta 1 lands on index 1.
        val cur = sel.value?.let { s -> ch.indexOfFirst { it.id == s.id } } ?: 0
        // Wraps both ways: with 5 channels, cur 0 and delta -1 give (0 - 1 + 5) % 5 = 4. A current
        // index of -1 (selection not in the list) counts as 0. delta must be at least -ch.size to
        // keep the result in range.
        val next = ((if (cur >= 0) cur else 0) + delta + ch.size) % ch.size
        setSelectionAt(sel, filteredLive, ch, next)
        ud.setLastChannel(group.id, ch[next].id)
        showChannels.value = false
    }

    // OSD label for the aspect mode and whether it applies to this channel or all channels.
    fun pictureLabel(mode: Int, perChannel: Boolean): String =
        "Picture: ${AspectModes.modes[mode.coerceIn(0, AspectModes.modes.size - 1)]} · ${if (perChannel) "this channel" else "all channels"}"

    // Panel listing the current playback statistics.
    @Composable
    fun PlaybackInfoPanel(eb: PlayerEventListener2, player: ExoPlayer, modifier: Modifier) {
        // Filled once at first composition; the effect below replaces it every second.
        val info = remember { mutableStateOf(buildPlaybackStats(player, eb)) }
        // Refreshes the statistics while the panel is shown.
        LaunchedEffect(eb, player) {
            while (isActive) {
                delay(1000L)
                info.value = buildPlaybackStats(player, eb)
            }
        }
        Column(modifier.resolveInsets()
                .padding(start = 20.dp, top = 20.dp)
                .widthIn(max = 380.dp)
                .testTag("playInfo")
                .background(Color(0xCC000000), C.e.b(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Playback info", color = ThemeColors.accent, fontSize = 12.sp, fontWeight = G0.k_2.o)
            info.value.forEach { row -> Text(row, color = c0.s_2.c, fontSize = 12.sp, fontFamily = G0.q_2.b, maxLines = 1) }
        }
    }
}
