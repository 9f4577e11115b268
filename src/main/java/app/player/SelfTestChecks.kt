/*
 * Runs the player's self-test checks and the helpers they share, turning probes of app code into a
 * CheckResult (SelfResult here) that is either built directly with a numeric state or made through
 * CheckResults.of. As problemSummary and problemLine read them, state 3 means failed, 4 skipped
 * and 2 warned. Sort checks take a sorter from SortFns and verify both the item set and the order.
 * Timed checks poll through injected clocks and suspend waits, so their timing can be driven from
 * outside. Shared state they change, namely PlaybackState.offsetCache, LoadingFlags under key -998
 * and the probe's recording files, is put back in catch or finally paths before a result or
 * exception leaves.
 */
package app.player

import android.content.Context
import android.os.SystemClock
import android.view.Window
import android.view.WindowManager
import app.guide.Channel
import app.guide.Movie as GuideItem
import app.guide.PlayerDatabase
import app.guide.TitleNormalizer
import androidx.media3.common.Player as PlayerControl
import app.player.SelfResult as CheckResult
import app.player.CheckResult as CheckEntry
import app.player.GestureKind as SlideKind
import app.player.SwitchMode as RunoutAction
import app.player.RecorderState as RecordState
import app.player.SelectorFunction as FormatFns
import app.player.SoundSyncPrefs as PlaybackState
import app.player.ActionDispatch as SortFns
import app.player.ValueMapper as PlayerFns
import app.player.TrackInfo as SubtitleTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

// The individual health checks and the helpers they share.
object SelfTestChecks {

    val defaultKey = SelectorMapper(27)

    @JvmField val micSearchBoxes = listOf("Search", "Movies", "Series", "\u2605 guide")

    // First word of the normalized title that is at least 4 letters long.
    fun firstLongWord(s: String): String {
        // Every character of the chosen token must be a letter, so a long token with digits is
        // passed over: if the split gives "the", "2049", "blade", the result is "blade". Runs of
        // spaces yield empty tokens, which the length test drops.
        val word = s4.j.x0(TitleNormalizer.buildLabel(s), " ~ ").split(*charArrayOf(' '))
            .firstOrNull { it.length >= 4 && it.all { c -> Character.isLetter(c) } }
        // With no qualifying token, for example a title made only of short words, the result is
        // the empty string rather than null.
        return word ?: ""
    }

    /**
     * True when each key is greater than or equal to the next, so ties pass: keys [5, 5, 3] give
     * true and [3, 5] give false. Lists of zero or one element have no pairs and always give true.
     */
    fun <T, K : Comparable<K>> isDescendingBy(list: List<T>, key: (T) -> K): Boolean =
        list.zipWithNext().all { (a, b) -> key(a) >= key(b) }

    /**
     * Selects by the same rule as firstLongWord: normalize with TitleNormalizer.buildLabel and
     * s4.j.x0, split on single spaces, and take the first token of at least 4 characters that are
     * all letters. If the split gives "the", "long", "night", it returns "long".
     */
    fun keyWord(s: String): String {
        val word = s4.j.x0(TitleNormalizer.buildLabel(s), " ~ ").split(*charArrayOf(' '))
            .firstOrNull { it.length >= 4 && it.all { c -> Character.isLetter(c) } }
        return word ?: ""
    }

    // Runs the four sort modes over the list and reports which came out in order.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun checkSequence(list: ArrayList<GuideItem>): SortReport {
        // The cast checks only that SortFns(11) is a two-argument function. Argument and result
        // types are not checked, and each result is cast to a list where it is used. The modes 1
        // to 4 tried below each get their own check.
        val sorter = SortFns(11) as (List<GuideItem>, Int) -> Any?
        val byNumber = sorter(list, 1) as List<GuideItem>
        // Mode 1 must keep every item and leave order non-increasing: orders [9, 4, 4, 1] pass and
        // [4, 9] fail.
        val numberOk = sameItems(list, byNumber) &&
            byNumber.zipWithNext().all { (a, b) -> a.order >= b.order }

        val byName = sorter(list, 2) as List<GuideItem>
        // Names pass through SortKeys.toSortKey first, so the comparison runs on sort keys rather
        // than on the raw names.
        val names = byName.map { SortKeys.toSortKey(it.name) }
        // takeWhile stops at the first empty key. For keys ["b", "a", "", ""], named is ["b", "a"]
        // and the check passes. For ["b", "", "a"], named is ["b"], and the non-empty "a" left in
        // the remainder makes nameOk false.
        val named = names.takeWhile { it.length > 0 }
        // Named entries in order, the unnamed ones all at the end.
        val nameOk = sameItems(list, byName) &&
            named.zipWithNext().all { (a, b) -> a >= b } &&
            names.drop(named.size).all { it.length == 0 }

        val byThird = sorter(list, 3) as List<GuideItem>
        // Mode 3 is judged by SortKeys.isSortedByKey with SelectorMapper(19) as the key, alongside
        // the same item-set test the other modes use.
        val thirdOk = sameItems(list, byThird) && SortKeys.isSortedByKey(byThird, SelectorMapper(19))

        val byAdded = sorter(list, 4) as List<GuideItem>
        // Mode 4 must leave the added values non-increasing, with ties allowed.
        val addedOk = sameItems(list, byAdded) &&
            byAdded.zipWithNext().all { (a, b) -> a.added >= b.added }

        // Every sorter call runs however the earlier modes fared, so the report gives each mode's
        // result on its own instead of stopping at the first failure.
        return SortReport(numberOk, nameOk, thirdOk, addedOk)
    }

    /**
     * Compares the sizes and the id sets, not how often each id occurs. Ids [1, 1, 2] against [1,
     * 2, 2] give true, while [1, 2, 3] against [1, 2, 2] give false because the sets differ.
     */
    fun sameItems(list: ArrayList<GuideItem>, other: List<GuideItem>): Boolean =
        other.size == list.size && other.map { it.id }.toSet() == list.map { it.id }.toSet()

    // The sorted list holds the same items, those with a value come first in
    // order, and none with a value follows one without.
    fun isSortedWithBlanksLast(
        list: List<Any?>,
        sorted: List<Any?>,
        key: (Any?) -> Any?,
        ascending: Boolean,
        hasValue: (Any?) -> Boolean,
        compare: (Any?, Any?) -> Int,
        transform: (Any?) -> Any?
    ): Boolean {
        // Values are ordered after transform, but item identity is checked through key on the
        // untransformed sorted elements. valued ends as the length of the leading run that has
        // values: for mapped [1, 3, null, null], with hasValue meaning non-null, it is 2.
        val mapped = sorted.map(transform)
        var valued = mapped.indexOfFirst { !hasValue(it) }
        if (valued < 0) valued = mapped.size
        if (sorted.size != list.size) return false
        if (sorted.map(key).toSet() != list.map(key).toSet()) return false
        // Any value after the first blank fails the check: mapped [1, null, 2] gives valued 1, and
        // the 2 in the tail returns false.
        if (mapped.drop(valued).any { hasValue(it) }) return false
        // Only the valued prefix must be in order. Ascending requires compare(a, b) <= 0 for each
        // neighbour pair and descending requires >= 0, so equal neighbours pass either way; [1, 3]
        // passes ascending and fails descending.
        return mapped.take(valued).zipWithNext().all { (a, b) ->
            val c = compare(a, b)
            if (ascending) c <= 0 else c >= 0
        }
    }

    /**
     * Runs isSortedWithBlanksLast twice. The sorter called with false must come out in the given
     * direction, and the one called with true in the opposite direction, each checked against its
     * own SelectorMapper key. hasValue counts only when it returns exactly true, so null or any
     * other result is treated as blank, and compare's result is cast to Int. The && skips the
     * second sort when the first fails.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun checkRangeUp(
        list: List<Any?>,
        sorter: (List<Any?>, Boolean) -> Any?,
        ascending: Boolean,
        hasValue: (Any?) -> Any?,
        compare: (Any?, Any?) -> Any?,
        transform: (Any?) -> Any?
    ): Boolean =
        isSortedWithBlanksLast(list, sorter(list, false) as List<Any?>, SelectorMapper(25) as (Any?) -> Any?, ascending, { hasValue(it) == true }, { a, b -> compare(a, b) as Int }, transform) &&
            isSortedWithBlanksLast(list, sorter(list, true) as List<Any?>, SelectorMapper(26) as (Any?) -> Any?, !ascending, { hasValue(it) == true }, { a, b -> compare(a, b) as Int }, transform)

    /**
     * Same two-direction test as checkRangeUp. It differs only in the SelectorMapper key functions
     * used for identity: 28 and 29 here against 25 and 26 there.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun checkRangeDown(
        list: List<Any?>,
        sorter: (List<Any?>, Boolean) -> Any?,
        ascending: Boolean,
        hasValue: (Any?) -> Any?,
        compare: (Any?, Any?) -> Any?,
        transform: (Any?) -> Any?
    ): Boolean =
        isSortedWithBlanksLast(list, sorter(list, false) as List<Any?>, SelectorMapper(28) as (Any?) -> Any?, ascending, { hasValue(it) == true }, { a, b -> compare(a, b) as Int }, transform) &&
            isSortedWithBlanksLast(list, sorter(list, true) as List<Any?>, SelectorMapper(29) as (Any?) -> Any?, !ascending, { hasValue(it) == true }, { a, b -> compare(a, b) as Int }, transform)

    // Polls every 50 ms until a frame newer than `since` plays with the given
    // audio offset; returns the time waited, or null on timeout.
    @JvmStatic suspend fun waitUntilSynced(timeoutMs: Long, offsetMs: Int, since: Long): Long? {
        // The state is tested before the first delay, so an already matching state returns 0.
        // lastSaveTime is compared with offsetMs × 1000, so an offset of 50 waits for 50000. The
        // returned time sums the delay steps only. With timeoutMs 120, the state is tested at 0,
        // 50 and 100, then waited reaches 150 and null comes back; with timeoutMs 0, null returns
        // without any test.
        var waited = 0L
        while (waited < timeoutMs) {
            if (PlaybackState.lastReadTime >= since && PlaybackState.lastSaveTime == offsetMs * 1000L) {
                return waited
            }
            delay(50L)
            waited += 50
        }
        return null
    }

    fun facadeXmlText(l: Long): String {
        // Rounds l down to a whole hour of 3,600,000 ms, so 7,250,000 becomes 7,200,000 and the
        // generated programmes start on an hour boundary.
        val start = l / 3_600_000L * 3_600_000L
        val channels = listOf(
            "" to "",
            "Fox.Sports.1.us2" to "Fox Sports 1",
            "ESPN2.us2" to "ESPN2",
            "Comedy.Central.us2" to "Comedy Central",
            "" to "",
            "" to "",
            "" to "",
            "Fox.Sports.4K.us2" to "Fox Sports 4K",
            "Animal.Planet.East.us2" to "Animal Planet - Eastern Feed",
            "Animal.Planet.West.us2" to "Animal Planet - Pacific Feed",
            "WAVE.us2" to "WAVE (NBC) Louisville",
            "" to "",
            "Discovery.us2" to "Discovery Channel",
            "" to "",
            "Encore.Western.us2" to "Encore Western",
            "WGN.America.us2" to "WGN America",
            "Sky.Atlantic.Plus1.us2" to "Sky Atlantic (+1)",
            "MTV.Classic.us2" to "MTV Classic",
            "SundanceTV.us2" to "SundanceTV",
            "SundanceTV.HD.us2" to "SundanceTV HD"
        )
        // All channel elements are written first, then the programmes, so every id is declared
        // before any programme refers to it. Ids and names are inserted as written.
        return buildString {
            append("""<?xml version="1.0" encoding="UTF-8"?><tv>""")
            channels.forEach { (id, name) ->
                append("""<channel id="$id"><display-name>$name</display-name></channel>""")
            }
            // The far programme starts 432,000,000 ms (5 × 86,400,000) after start and ends
            // 3,600,000 ms later, so both programmes per channel last one hour.
            channels.forEach { (id, _) ->
                // One show in the current hour.
                append("""<programme channel="$id" start="${xmltvMillis(start)}" stop="${xmltvMillis(start + 3_600_000L)}"><title>Sample show</title></programme>""")
                // One five days ahead.
                append("""<programme channel="$id" start="${xmltvMillis(432_000_000L + start)}" stop="${xmltvMillis(435_600_000L + start)}"><title>Too far ahead</title></programme>""")
            }
            append("")
        }
    }

    /**
     * Reads the instant in UTC whatever the device's zone is. Calendar.MONTH is zero-based, hence
     * the +1, so March yields 3. Seconds and milliseconds are not read.
     */
    fun xmltvMillis(epochMillis: Long): String {
        val calendar = java.util.Calendar.getInstance(
            java.util.TimeZone.getTimeZone("UTC")
        )
        calendar.timeInMillis = epochMillis
        return String.format(
            "",
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH),
            calendar.get(java.util.Calendar.HOUR_OF_DAY),
            calendar.get(java.util.Calendar.MINUTE)
        )
    }

    /**
     * Groups checks by state into failed (3), skipped (4) and warned (2). ifEmpty { null } turns
     * an empty group into null so listOfNotNull leaves out its section, and the groups present are
     * joined with " || " in that order. Checks in other states are ignored, so a list with none of
     * these states yields an empty text. Each entry's text comes from a SelectorMapper transform,
     * and the skipped group is prefixed "skipped: ".
     */
    @Suppress("UNCHECKED_CAST")
    fun problemSummary(checks: List<CheckEntry>): String {
        val failed = checks.filter { it.state == 3 }
        val skipped = checks.filter { it.state == 4 }
        val warned = checks.filter { it.state == 2 }
        val failedText = failed.ifEmpty { null }
            ?.joinToString(" | ", transform = SelectorMapper(21) as (CheckEntry) -> CharSequence)
        val skippedText = skipped.ifEmpty { null }
            ?.joinToString(", ", "skipped: ", transform = SelectorMapper(22) as (CheckEntry) -> CharSequence)
        val warnedText = warned.ifEmpty { null }
            ?.joinToString(", ", "", transform = SelectorMapper(23) as (CheckEntry) -> CharSequence)
        return listOfNotNull(failedText, skippedText, warnedText).joinToString(" || ")
    }

    /**
     * Appends s only when ok is false, changing the caller's list in place. checkRemoteKey,
     * checkShortcut, checkGesture, checkSeek, checkRetry, reportIfFailed and logIfFailed below
     * keep the same append-on-failure rule.
     */
    @JvmStatic fun addLineUnless(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    @JvmStatic fun checkRemoteKey(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    /**
     * Normalizes through TitleNormalizer.buildLabel, s4.j.x0 and s4.j.A0, splits on single spaces
     * and keeps only non-empty tokens, so "a  b" with two spaces gives ["a", "b"]. The result is a
     * new ArrayList the caller may change.
     */
    fun wordsOf(s: String): ArrayList<String> =
        s4.j.A0(s4.j.x0(TitleNormalizer.buildLabel(s), " ~ ")).toString()
            .split(*charArrayOf(' '))
            .filterTo(ArrayList()) { it.length > 0 }

    /**
     * Only one lookup runs per call, chosen by match.query: either search, or one half of the pair
     * from searchSplit. Whichever runs receives l and s unchanged.
     */
    fun channelsFor(
        search: (Long, String) -> List<String>,
        l: Long,
        searchSplit: (Long, String) -> Pair<List<String>, List<String>>,
        match: TitleMatch,
        s: String
    ): List<String> {
        val query = match.query
        return if (query == "") search(l, s)
        else if (query == "") searchSplit(l, s).first
        else searchSplit(l, s).second
    }

    // The first listed title, not filtered out, that has a long word and whose
    // search finds its own channel among at most 10.
    fun findTitleMatch(
        db: PlayerDatabase,
        l: Long,
        search: (Long, String) -> List<String>,
        searchSplit: (Long, String) -> Pair<List<String>, List<String>>,
        s: String
    ): TitleMatch? {
        // Each row's first and second elements go into TitleMatch together with s. The third
        // element is used only for the parental lookup.
        val rows = db.searchTitles(s, l, 60)
        val kept = rows.filter { row ->
            val channelId = row.first
            val third = row.third
            val hidden = if (s == "") {
                ParentalLockStore.isAllowedForKind(l, "", third, channelId)
            } else {
                ParentalLockStore.isAllowedForKind(l, s, third, null)
            }
            // A row is kept only when ParentalLockStore.isAllowedForKind returns false for it. The
            // two branches differ in the kind text passed and in whether the row's channel id is
            // given.
            !hidden
        }
        val matches = kept.map { TitleMatch(s, it.first, it.second) }
        // Candidates are tried in the listed order, and the search runs once per candidate until
        // one succeeds, so every rejected row with a long word costs a lookup. The long-word test
        // here needs 6 or more letters, stricter than firstLongWord's 4. The query is the title's
        // words rejoined with single spaces.
        return matches.firstOrNull { match ->
            val words = wordsOf(match.title)
            val hasLongWord = words.any { w -> w.length >= 6 && w.all { c -> Character.isLetter(c) } }
            if (hasLongWord) {
                val found = channelsFor(search, l, searchSplit, match, words.joinToString(" "))
                found.contains(match.channelId) && found.size <= 10
            } else {
                false
            }
        }
    }

    /**
     * Uses -998 as the test key, and stops before touching it if that key is already loading. It
     * then starts the key, starts it again and ends it once, and requires the key to still be
     * loading, so one end must not undo a second start. The finally block ends it again on every
     * path out of the try, for two starts and two ends, after which the key may no longer be
     * loading. Otherwise the result is the text of the first problem found.
     */
    fun loadingFlagCheck(): String {
        if (LoadingFlags.isLoading(-998L)) return "the test playlist was already loading"
        LoadingFlags.start(-998L)
        try {
            if (LoadingFlags.isLoading(-998L) && "Guide loading\u2026" == "Guide loading\u2026") {
                LoadingFlags.start(-998L)
                LoadingFlags.end(-998L)
                if (!LoadingFlags.isLoading(-998L)) {
                    return "the \u2605 fill ending cleared it while the guide was still loading"
                }
            } else {
                return "rows wouldn't say Guide loading\u2026"
            }
        } finally {
            LoadingFlags.end(-998L)
        }
        return if (LoadingFlags.isLoading(-998L)) "still loading after both ended" else ""
    }

    /**
     * Each half is the count field of the groupEntries entry whose key matches, or -1 when none
     * matches. The second half looks up the given channel's id, and groupEntries receives an empty
     * list as its last argument.
     */
    fun rowPositions(db: PlayerDatabase, l: Long, i: Int, channel: Channel): Pair<Int, Int> {
        val rows = groupEntries(db, l, i, emptyList())
        val first = rows.firstOrNull { it.key == "" }
        val firstPosition = first?.count ?: -1
        val own = rows.firstOrNull { it.key == channel.id }
        return Pair(firstPosition, own?.count ?: -1)
    }

    /**
     * A null track or a negative l gives an empty text. Otherwise l is multiplied by 1000 before
     * getCues, and the cues found are joined with single spaces through the PlayerFns(0)
     * transform.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun cueTextAt(track: SubtitleTrack?, l: Long): String {
        val s = if (track != null) {
            val cues = if (l < 0L) emptyList() else track.subtitle.getCues(l * 1000)
            cues.joinToString(" ", transform = PlayerFns(0) as (Any?) -> CharSequence)
        } else {
            null
        }
        return s ?: ""
    }

    /**
     * Builds "problem: A, B · skipped: C" from the failed (3) and skipped (4) entries via
     * FormatFns transforms, putting "none" in an empty slot; no failures and one skip give
     * "problem: none · skipped: X". Unlike problemSummary, warned checks are left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun problemLine(checks: List<CheckEntry>): String {
        var failed = checks.filter { it.state == 3 }
            .joinToString(", ", transform = FormatFns(19) as (CheckEntry) -> CharSequence)
        if (failed.length == 0) failed = "none"
        val skipped = checks.filter { it.state == 4 }
            .joinToString(", ", transform = FormatFns(20) as (CheckEntry) -> CharSequence)
        return "problem: " + failed + " \u00b7 skipped: " + (if (skipped.length != 0) skipped else "none")
    }

    @JvmStatic fun checkShortcut(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    /**
     * Integer division by 1,048,576 (2^20) truncates to whole mebibytes: 1,572,864 gives 1, and
     * anything under 1,048,576 gives 0.
     */
    @JvmStatic fun formatBytes(l: Long): String = (l / 1048576L).toString() + ""

    /**
     * Divides by 1000 and keeps one decimal, so 4500 becomes "4.5 Mbit/s", while zero or a
     * negative value gives "?". String.format uses the default locale, so some devices show a
     * comma as the decimal mark.
     */
    @JvmStatic fun vodFormatBitrate(l: Long): String =
        if (l <= 0L) "?" else String.format("%.1f Mbit/s", l / 1000.0)

    @JvmStatic fun checkGesture(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    @JvmStatic fun checkSeek(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    /**
     * Supplies coroutine delay as the wait, so the pauses inside pauseLiveCheck take real time
     * without blocking a thread.
     */
    suspend fun runPauseLive(probe: TimeshiftProbe, enabled: Boolean): CheckResult =
        pauseLiveCheck(probe, enabled) { ms -> delay(ms) }

    /**
     * Wires probeDelay to a 25,000 ms limit per try and to SystemClock.elapsedRealtime, a
     * monotonic clock that keeps counting through deep sleep, with coroutine delay as the wait.
     */
    suspend fun runPausePlay(
        pause: () -> Any?,
        play: () -> Any?,
        replay: () -> Any?,
        isStopped: () -> Boolean,
        isBack: () -> Boolean,
        error: () -> String
    ): PausePlayResult =
        probeDelay(pause, play, replay, isStopped, isBack, error, 25000L, { SystemClock.elapsedRealtime() }) { ms -> delay(ms) }

    /**
     * Passes only when the picture both stopped and came back. A failure to stop is reported ahead
     * of a failure to return. The error text is appended only in the second case and only when
     * non-empty, and tries above 1 marks a success on the second try.
     */
    fun pausePlayResult(r: PausePlayResult): CheckResult {
        val back = r.back
        val stopped = r.stopped
        val ok = stopped && back
        val tries = r.tries
        val millis = r.millis
        val error = r.error
        return CheckResults.of(
            "pause_play",
            ok,
            if (ok) "Paused, then back on live in " + millis + "" + (if (tries > 1) " (on the second try)" else "")
            else if (!stopped) "Pause didn't stop the picture"
            else "Play didn't bring the channel back (tried twice, 25 s each)" + (if (error.length > 0) "" + error else ""),
            raw = "stopped=" + stopped + " back=" + back + "" + tries + "" + millis +
                (if (error.length > 0) " err=" + error else "")
        )
    }

    @JvmStatic fun checkRetry(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    // sizes: fit, fill and stretch sizes of the picture inside the box.
    fun pictureResult(
        playing: Boolean,
        width: Int,
        height: Int,
        sizes: List<Pair<Int, Int>>,
        box: Pair<Int, Int>
    ): CheckResult {
        // The picture is judged only while playing with positive width and height, and sizes must
        // then hold at least three entries. Fill must cover the box both ways, stretch must equal
        // it exactly, and fit must lie inside it with a positive width. For a 4:3 video in a
        // 1920×1080 box, fit 1440×1080, fill 1920×1440 and stretch 1920×1080 all pass.
        if (playing && width > 0 && height > 0) {
            val fillOk = sizes[1].first >= box.first && sizes[1].second >= box.second && sizes[2] == box
            val fitOk = sizes[0].first <= box.first && sizes[0].second <= box.second && sizes[0].first > 0
            val ok = fillOk && fitOk
            val detail = width.toString() + "" + height + "" + sizes[0].first + "" + sizes[0].second +
                " \u00b7 Fill " + sizes[1].first + "" + sizes[1].second +
                " \u00b7 Stretch " + sizes[2].first + "" + sizes[2].second +
                " (box " + box.first + "" + box.second + ")"
            return CheckResults.of(
                "picture", ok, detail,
                raw = "video " + width + "" + height + "" + sizes[0] + " fill " + sizes[1] +
                    " stretch " + sizes[2] + " box " + box
            )
        }
        // The result is skipped with state 4; when nothing plays, that reason wins over a zero
        // size.
        val s = "No picture playing at this point" +
            (if (!playing) " (the test channel didn't start)" else " (picture size 0\u00d70)")
        return CheckResult(4, s, "picture", null, s)
    }

    fun reportIfFailed(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    fun logIfFailed(s: String, list: ArrayList<String>, ok: Boolean) {
        if (!ok) list.add(s)
    }

    /**
     * Any Exception from the check becomes a failed result (state 3) named "check" plus the index,
     * such as "check7" for index 7, with the exception's class name in the message.
     * CancellationException, the type kotlinx.coroutines cancellation uses on the JVM, is rethrown
     * first so a cancelled coroutine stops instead of being recorded as a crash. Errors are not
     * caught.
     */
    @JvmStatic suspend fun runCheckSafely(index: Int, block: suspend () -> CheckResult): CheckResult =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CheckResult(3, "Crashed (" + e.javaClass.simpleName + ")", "check" + index, emptyMap<String, Any>(), "")
        }

    // Steps the audio offset by 50 ms and back, and checks the playing channel follows both.
    suspend fun checkSoundSync(playing: Boolean, timeoutMs: Long, clock: () -> Long): CheckResult {
        var step = 50
        val offset = AppSettings.getSoundSync()
        val setTo = "Set to " + (
            if (offset > 0) "Sound later +" + offset + ""
            else if (offset < 0) "Sound earlier \u2212" + (-offset) + ""
            else ""
            )
        if (!playing) {
            val s = setTo + " \u00b7 no channel playing to check it on"
            return CheckResult(4, s, "sound_sync", null, s)
        }
        // since lies two seconds before now, so a frame read in the last 2 s at the current offset
        // already counts. null here means nothing was read in time, which is reported as skipped
        // rather than failed.
        val first = waitUntilSynced(timeoutMs, offset, clock() - 2000)
        if (first == null) {
            val s = setTo + " \u00b7 the channel shows no picture to check it on"
            return CheckResult(4, s, "sound_sync", null, s)
        }
        val there: Long?
        val back: Long?
        try {
            // The step is +50 unless that would pass 500, in which case it is -50: offset 480
            // would reach 530, so the test moves to 430, while offset 450 moves to exactly 500.
            if (offset + 50 > 500) step = -50
            val changedAt = clock()
            val changed = offset + step
            // The check expects a write to offsetCache to steer the playing channel. Each wait
            // accepts only frames read after its own change, so a frame from before the change
            // cannot pass.
            PlaybackState.offsetCache = changed
            there = waitUntilSynced(timeoutMs, changed, changedAt)
            val restoredAt = clock()
            PlaybackState.offsetCache = offset
            back = waitUntilSynced(timeoutMs, offset, restoredAt)
        } catch (e: Throwable) {
            PlaybackState.offsetCache = null
            throw e
        }
        // Cleared on the normal path too; a pass needs both waits to have succeeded.
        PlaybackState.offsetCache = null
        val ok = there != null && back != null
        val detail = if (there != null && back != null) {
            setTo + " \u00b7 applies at once to the channel playing (a " + (if (step > 0) "+" else "") +
                "50 ms step took " + there + " ms, and back)"
        } else {
            setTo + " \u00b7 the playing channel didn't follow a change"
        }
        return CheckResults.of(
            "sound_sync", ok, detail, mapOf("" to offset),
            "" + offset + " there=" + there + " back=" + back
        )
    }

    // Calls the backup server, retrying once after 3 s when it is busy or times out.
    suspend fun backupCheck(call: () -> Pair<Boolean, String>, pause: suspend (Long) -> Unit): CheckResult {
        // attempt takes the values 1 and 2. Any returned pair ends the check at once, whether its
        // flag is true or false. Any other exception fails the check (state 3) with its message. A
        // busy or timeout error waits 3000 ms only after the first attempt, and after the second
        // the loop ends in the skipped result. A timeout followed by an answer gets " (second
        // try)" appended.
        var attempt = 1
        while (attempt < 3) {
            try {
                val (ok, detail) = call()
                return CheckResults.of("backup", ok, detail + (if (attempt > 1) " (second try)" else ""), raw = detail)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (e !is ServerBusyException && e !is SocketTimeoutException) {
                    return CheckResult(
                        3,
                        e.message ?: "Backup server didn't answer",
                        "backup",
                        emptyMap<String, Any>(),
                        e.message ?: e.javaClass.simpleName
                    )
                }
                if (attempt == 1) pause(3000L)
            }
            attempt++
        }
        return CheckResult(
            4, "Backup server busy \u2014 try again later", "backup", null,
            "Backup server busy \u2014 try again later"
        )
    }

    /**
     * Away from phones the check is skipped (state 4). On phones it drives PlayerRules.slideZoneAt
     * and SlideTracker with fixed coordinates and collects one problem text per rule broken. Every
     * probe runs, so several problems can be reported together.
     */
    suspend fun checkMovieSlides(window: Window, isPhone: Boolean): CheckResult {
        if (!isPhone) {
            return CheckResult(
                4, "Phone only (TV: the remote has no slides)", "movie_slides", null,
                "Phone only (TV: the remote has no slides)"
            )
        }
        val problems = ArrayList<String>()
        // Points at x 100 and x 950 must start no slide, and neither may points at y 50 and y
        // 1950.
        if (PlayerRules.slideZoneAt(100.0f, 1000.0f) != null || PlayerRules.slideZoneAt(950.0f, 1000.0f) != null) {
            problems.add("started at a side edge")
        }
        if (PlayerRules.slideZoneAt(500.0f, 50.0f) != null || PlayerRules.slideZoneAt(500.0f, 1950.0f) != null) {
            problems.add("started in the top / bottom strip")
        }
        // At y 1000, x 200 must give BRIGHTNESS and x 800 must give VOLUME.
        if (PlayerRules.slideZoneAt(200.0f, 1000.0f) != SlideKind.BRIGHTNESS ||
            PlayerRules.slideZoneAt(800.0f, 1000.0f) != SlideKind.VOLUME
        ) {
            problems.add("left = brightness, right = volume")
        }
        // A move of 30 across and 40 down from the start must neither return a value nor leave the
        // tracker active.
        val shortMove = SlideTracker(144.0f, 72.0f)
        shortMove.begin(300.0f, 1000.0f, 1000.0f, 2000.0f, 144.0f, 144.0f, true, PlayerFns(2))
        if (shortMove.move(330.0f, 1040.0f) != null || shortMove.isActive()) {
            problems.add("a short / slanted move started it")
        }
        val upMove = SlideTracker(144.0f, 72.0f)
        upMove.begin(300.0f, 1000.0f, 1000.0f, 2000.0f, 144.0f, 144.0f, true, FormatFns(17))
        // The first move goes 80 up with 5 sideways and must start the slide. The second adds 295
        // sideways and 120 more up and must still return a value above 0.5, so sideways travel
        // after the start must not stop it.
        val firstStep = upMove.move(305.0f, 920.0f)
        val secondStep = upMove.move(600.0f, 800.0f)
        if (firstStep == null || !upMove.isActive() || secondStep == null || secondStep <= 0.5f) {
            problems.add("a clear move up didn't raise it (or a sideways move stopped it)")
        }
        // A second finger turns the slide off and leaves the value where it was.
        val wasOn = upMove.state == SlideState.ON
        // The state is set directly, and value is read only if the slide was ON beforehand. It
        // must then read exactly 0.5, with the tracker no longer active.
        upMove.state = SlideState.OFF
        val cancelled = if (wasOn) upMove.value else null
        if (cancelled == null || cancelled != 0.5f || upMove.isActive()) {
            problems.add("a second finger didn't cancel it")
        }
        val settingOff = SlideTracker(144.0f, 72.0f)
        // Only the boolean argument, false here, and the callback differ from the trackers above;
        // a clear 200 upward move must then return null.
        settingOff.begin(300.0f, 1000.0f, 1000.0f, 2000.0f, 144.0f, 144.0f, false, FormatFns(18))
        if (settingOff.move(300.0f, 800.0f) != null) {
            problems.add("worked with the setting off")
        }
        // Window attributes are read on the main thread through Dispatchers.Main.immediate, which
        // runs at once when already there. BRIGHTNESS_OVERRIDE_NONE means the window sets no
        // brightness of its own.
        val restored = withContext(Dispatchers.Main.immediate) {
            window.attributes.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        if (!restored) {
            problems.add("brightness didn't go back to normal")
        }
        val ok = problems.isEmpty()
        val detail = if (ok) {
            "Left half = brightness, right half = volume \u00b7 48 dp in from the sides, not the top / bottom strips \u00b7 vertical only \u00b7 a second finger cancels \u00b7 brightness back to normal after \u00b7 " +
                (if (AppSettings.getBoolean("gestSlide", true)) "" else "Off") + " in Settings \u203a Gestures"
        } else {
            "Problem: " + problems.joinToString("")
        }
        return CheckResults.of("movie_slides", ok, detail, raw = problems.joinToString(" | "))
    }

    // Records the live channel, pauses 5 s, resumes, goes live again and
    // checks the delays, the connections used and that no files are left.
    suspend fun pauseLiveCheck(
        probe: TimeshiftProbe,
        enabled: Boolean,
        pause: suspend (Long) -> Unit
    ): CheckResult {
        // If start throws, cleanup runs before the exception travels on. Any state other than
        // RECORDING is reported as skipped (state 4) after stats are read and cleanup's result is
        // taken as left. The reason "room" selects the free-space text, and UNSUPPORTED selects
        // the stream-type text.
        val setting = "yours: " + (if (enabled) "" else "Off")
        val state = try {
            probe.start()
        } catch (e: Exception) {
            probe.cleanup()
            throw e
        }
        if (state != RecordState.RECORDING) {
            val stats = probe.stats()
            val left = probe.cleanup()
            val reason = stats.reason
            val why = if (state == RecordState.UNSUPPORTED) {
                "this channel's stream type (" + (if (reason.length == 0) "unknown" else reason) +
                    ") can't be recorded: it plays as before"
            } else if (reason == "room") {
                "not enough free space on this device (it always keeps 500 MB free)"
            } else {
                "the channel didn't start"
            }
            return CheckResult(
                4, "Not offered: " + why + "" + setting, "pause_live", null,
                "state=" + state + " why=" + reason + " left=" + left
            )
        }
        try {
            var waited = 0L
            // Polls every 250 ms for up to 15,000 ms, at most 60 polls, for playback from the
            // recording to begin.
            while (!probe.isPlaying() && waited < 15000L) {
                pause(250L)
                waited += 250
            }
            if (!probe.isPlaying()) {
                val left = probe.cleanup()
                return CheckResult(
                    4, "The test channel didn't start from the recording \u00b7 " + setting,
                    "pause_live", null, "noplay left=" + left
                )
            }
            // The sequence is 10 s of playback, then 5 s with playWhenReady false, 1 s after
            // resuming through PlayerCommands.setPaused, and 4 s after goLive. Both positions are
            // measured against base, taken just before the pause.
            pause(10000L)
            val base = probe.position()
            (probe.player as PlayerControl).setPlayWhenReady(false)
            pause(5000L)
            PlayerCommands.setPaused(probe.player, false)
            pause(1000L)
            val behind = probe.position() - base
            probe.goLive()
            pause(4000L)
            val afterLive = probe.position() - base
            val stats = probe.stats()
            val connections = stats.connections
            val kind = stats.kind
            val left = probe.cleanup()
            val peak = stats.peakConnections
            val oneConnection = peak <= 1
            // Passes only when behind lies in 3500..7500 ms (behind < 7501 on a Long), afterLive
            // is within 3000 ms of base either way, at most one connection was open at once, and
            // cleanup left no files. For example, behind 5200, afterLive -800, peak 1 and left 0
            // pass.
            val ok = 3500L <= behind && behind < 7501L && Math.abs(afterLive) <= 3000L && oneConnection && left == 0
            val behindText = String.format("", behind / 1000.0)
            // A negative afterLive shows as 0 in the text, while the pass test uses its absolute
            // value.
            val liveText = String.format("", Math.max(0L, afterLive) / 1000.0)
            val kindText = kind.uppercase(Locale.ROOT)
            val bytes = stats.bytes
            val detail = "Paused 5 s \u2192 " + behindText + " s behind live \u00b7 Go live \u2192 " + liveText +
                "" + kindText + "" + String.format("", bytes / 1.048576E06) +
                " MB recorded \u00b7 " + (if (oneConnection) "one connection" else peak.toString() + " connections at once") +
                (if (left == 0) " \u00b7 nothing kept" else "" + left + " file(s) LEFT") + "" + setting
            // The map carries bytes divided by 1,048,576 in integer arithmetic, as whole
            // mebibytes, while the detail text uses the fractional value.
            return CheckResults.of(
                "pause_live", ok, detail,
                mapOf("kind" to kind, "" to bytes / 1048576, "conns" to connections, "peak" to peak),
                "" + behind + "" + afterLive + " base=" + base + " kind=" + kind + " bytes=" + bytes +
                    " conns=" + connections + " peak=" + peak + " left=" + left
            )
        } finally {
            // Runs on every exit from the try, including the early return and exceptions, so
            // cleanup can run twice on one path; left holds the count from the earlier call.
            probe.cleanup()
        }
    }

    // Pauses, then presses play (and once more if needed) until the channel
    // is back, an error shows or the timeout runs out.
    suspend fun probeDelay(
        pause: () -> Any?,
        play: () -> Any?,
        replay: () -> Any?,
        isStopped: () -> Boolean,
        isBack: () -> Boolean,
        error: () -> String,
        timeoutMs: Long,
        clock: () -> Long,
        wait: suspend (Long) -> Unit
    ): PausePlayResult {
        // isStopped is sampled once, after the 1.5 s wait, and start is taken after that wait, so
        // millis excludes it. Try 1 calls play and try 2 calls replay. Each try polls every 250 ms
        // until isBack is true, error gives a non-empty text, or timeoutMs has passed since that
        // try began.
        pause()
        wait(1500L)
        val stopped = isStopped()
        val start = clock()
        var err = ""
        var attempt = 1
        while (attempt < 3) {
            if (attempt == 1) play() else replay()
            val tryStart = clock()
            while (true) {
                if (isBack()) {
                    return PausePlayResult(stopped, true, attempt, clock() - start, err)
                }
                val e = error()
                if (e.length > 0) {
                    err = e
                    break
                }
                if (clock() - tryStart < timeoutMs) {
                    wait(250L)
                    continue
                }
                break
            }
            // A second try happens only when the pause had stopped the picture; otherwise the loop
            // ends after one.
            if (!stopped) break
            attempt++
        }
        // On failure, tries reports 2 when the picture had stopped and 1 otherwise, and err keeps
        // the last non-empty error. A success on the second try also returns the first try's
        // error.
        return PausePlayResult(stopped, false, if (stopped) 2 else 1, clock() - start, err)
    }

    // Checks the reminder runout rules, then shows the card once with Switch
    // and once with Stay on the given channel.
    suspend fun reminderRunoutCheck(context: Context, db: PlayerDatabase, q: Long, channelId: String?): CheckResult {
        // The rule probes start from runoutAction(false, true, false, false), which must give
        // SWITCH. Setting the third or the fourth flag instead must give WAIT, and setting the
        // first must give ASIDE. countdownText must then match "Switching in 12 s" and "Switching
        // in 3 s" under s4.q_2.T.
        val problems = ArrayList<String>()
        if (PlayerRules.runoutAction(false, true, false, false) != RunoutAction.SWITCH) {
            problems.add("Switch didn't switch")
        }
        if (PlayerRules.runoutAction(false, true, true, false) != RunoutAction.WAIT) {
            problems.add("switched over a PIN pad")
        }
        if (PlayerRules.runoutAction(false, true, false, true) != RunoutAction.WAIT) {
            problems.add("switched over a menu")
        }
        if (PlayerRules.runoutAction(true, true, false, false) != RunoutAction.ASIDE) {
            problems.add("switched to the channel already playing")
        }
        if (!s4.q_2.T(PlayerRules.countdownText(12L, true), "Switching in 12 s", false) ||
            !s4.q_2.T(PlayerRules.countdownText(3L, false), "Switching in 3 s", false)
        ) {
            problems.add("countdown words")
        }
        val rules = problems.joinToString("")
        // With no channel, only the rule probes decide the result.
        if (channelId == null) {
            return CheckResults.of(
                "reminder_runout",
                rules.length == 0,
                if (rules.length == 0) "Rules \u2713 \u00b7 no channel to try the card on" else "Problem: " + rules,
                raw = rules
            )
        }
        // Two cards run one after the other on the same channel. The first runs 15,000 ms with
        // true and expects "switched" plus a countdown text; the second runs 3,000 ms with false
        // and expects "aside". A null outcome is reported as "card never came".
        val (switched, countdown) = SelfTestScheduler.scheduleRunout(context, db, q, channelId, 15000L, true, 4000L)
        val stay = SelfTestScheduler.scheduleRunout(context, db, q, channelId, 3000L, false, 4000L).first
        val ok = rules.length == 0 && switched == "switched" &&
            s4.q_2.T(countdown, "Switching in", false) && stay == "aside"
        val detail = if (ok) {
            "15 s + Switch: \"" + countdown +
                "\", switched at 0 \u2713 \u00b7 Stay: stepped aside \u2713 \u00b7 never while the app is away \u00b7 card time now " +
                AppSettings.getRemindCardSecs() + "" + (if (AppSettings.isRemindSwitch()) "Switch to the show" else "Stay on what I watch")
        } else {
            "Problem: " + listOfNotNull(
                if (rules.length == 0) null else rules,
                if (switched != "switched") "Switch: " + (switched ?: "card never came") else null,
                if (!s4.q_2.T(countdown, "Switching in", false)) "the card didn't say \"Switching in\"" else null,
                if (stay != "aside") "Stay: " + (stay ?: "card never came") else null
            ).joinToString("")
        }
        return CheckResults.of("reminder_runout", ok, detail, raw = "switch=" + switched + " stay=" + stay)
    }
}
