/*
 * Runs the full self-test and collects its answers. runSelfTest walks the section names in order,
 * asks checkFor for each name's suspending check, runs it, and turns the result's type into a row
 * status and text written into items at that section's index. Two players from createPlayer serve
 * the checks; the second carries a PlayerProbe whose volatile fields open polls while a stream
 * loads. Checks that change settings register a put-back with SelfTestHelper, and close runs
 * whatever is still registered. Once finished is true, selfTestRows adds the Yes/No questions and
 * saveSelfTestAnswers sends the answers, with reportSaved keeping that to one send.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.Closeable

// Glue behind GuideActions.SelfTestScreen: its two players, the run over the sections and the
// result rows. The checks themselves are the existing ones: SelfTestSuite cases 0-19, the
// *SelfTest classes, PortalCheck, SelfCheckTask, ChannelPageTask and SelfTestTask3.

// The app's own player (createPlayer: its data sources, load control, decoders, seek steps).
fun newPlayer(context: Context): ExoPlayer = createPlayer(context, PlayerSession(context))

/** Listens to the self-test's second player: its state, error, picture size and tracks. */
class PlayerProbe : Player.Listener {
    // The listener callbacks write these fields and open's loop reads them between delays;
    // @Volatile makes each write visible to that loop on whatever thread it resumes.
    @Volatile var state = Player.STATE_IDLE
    // Empty means no error so far; a non-empty code ends open's wait at once.
    @Volatile var error = ""
    // Stays 0 until the first size callback; describe leaves the size out while width is 0, giving
    // "2 tracks" alone.
    @Volatile var width = 0
    @Volatile var height = 0
    @Volatile var tracks: Tracks = Tracks.EMPTY

    override fun onPlaybackStateChanged(playbackState: Int) { state = playbackState }
    override fun onPlayerError(e: PlaybackException) { error = e.errorCodeName }
    override fun onVideoSizeChanged(videoSize: VideoSize) { width = videoSize.width; height = videoSize.height }
    override fun onTracksChanged(t: Tracks) { tracks = t }

    /** Opens [url] on [player] (which doesn't start playing) and waits until it is ready or fails. */
    suspend fun open(player: ExoPlayer, url: String, timeoutMs: Long): Boolean {
        // Clears what the previous stream left, so an old error or picture size isn't read as this
        // url's.
        error = ""; width = 0; height = 0; tracks = Tracks.EMPTY
        player.stop()
        // Set by hand after stop, so a READY kept from the previous stream can't end the wait
        // before the new item reports its own state.
        state = Player.STATE_IDLE
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // Polls every 250 ms and counts the sleeps, not clock time: with timeoutMs 5000 the loop
        // waits at most 20 times; with timeoutMs 0 it doesn't wait, and only a state already READY
        // gives true.
        var waited = 0L
        while (state != Player.STATE_READY && error.isEmpty() && waited < timeoutMs) {
            delay(250L)
            waited += 250L
        }
        // False on a timeout and on an error alike; the caller tells them apart by error.
        return state == Player.STATE_READY
    }

    /** What the opened stream offers, e.g. "2 tracks · 1280×720". */
    fun describe(): String = "${tracks.groups.size} tracks" + (if (width > 0) " \u00b7 ${width}\u00d7$height" else "")
}

/**
 * The probe is added before the player is returned, so it hears every callback from the first open
 * on.
 */
fun newProbedPlayer(context: Context, probe: PlayerProbe): ExoPlayer =
    newPlayer(context).also { it.addListener(probe) }

/** What the self-test screen keeps open for one run; closed when the screen leaves. */
class SelfTestHelper(val context: Context) : Closeable {
    /**
     * Put-back actions in the order they were registered; every access is under
     * synchronized(undo).
     */
    private val undo = ArrayList<() -> Unit>()

    /** Registers what puts back a change a check is about to make, until [done]. */
    fun onClose(action: () -> Unit): () -> Unit = action.also { synchronized(undo) { undo.add(it) } }

    /** The check is over: puts back its change now (a second put-back of what the check undid itself changes nothing). */
    fun done(action: () -> Unit) { if (synchronized(undo) { undo.remove(action) }) runCatching { action() } }

    /** Puts back what a check left changed when the run stopped in the middle (Back), newest first. */
    override fun close() {
        // Copies and empties the list under the lock, then runs the copy outside it; a later done
        // with one of these actions finds it gone and runs nothing.
        val left = synchronized(undo) { undo.toList().also { undo.clear() } }
        // runCatching keeps one failing put-back from stopping the ones registered before it.
        left.asReversed().forEach { runCatching { it() } }
    }
}

/**
 * Sent as the "p" field by saveSelfTestAnswers.
 */
fun providerLabel(p: Provider): String = PlaybackErrors.sourceHost(p)

/**
 * Nothing is checked at this cast, so a check of another shape fails only when run1 or run2 calls
 * it, and runSelfTest then shows that exception as a Problem row.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any): T = x as T

// A one-parameter check (suspend () -> Any?), as SelfTestSuite, ChannelPageTask and SelfCheckTask are.
private suspend fun run1(check: Any): Any? = erased<suspend () -> Any?>(check)()

// A check run with a coroutine scope (suspend CoroutineScope.() -> Any?). Checks whose invoke casts straight to the
// project's scope and continuation names get the scope and continuation wrapped as c4.i_2.invoke wraps them.
private suspend fun run2(check: Any): Any? = coroutineScope {
    // The check gets the coroutineScope receiver and this call's raw continuation; whatever it
    // returns, a value or the suspend marker, is passed straight through, and a suspended check
    // resumes through that continuation.
    suspendCoroutineUninterceptedOrReturn { c -> erased<(Any, Any) -> Any?>(check)(t4.v.of(this), a4.d_2.of(c)) }
}

// The existing check behind a section, or null when none of them covers it.
private fun checkFor(section: String, context: Context, db: PlayerDatabase?, p: Provider, isTv: Boolean,
    channels: List<Channel>, player: ExoPlayer, probePlayer: ExoPlayer, probe: PlayerProbe, helper: SelfTestHelper,
    videoView: MutableState<PlayerView?>): (suspend () -> Any?)? {
    // Short name for the many SelfTestRunner calls below.
    val r = SelfTestRunner
    // A name's position in this list is its SelfTestSuite case number: "Phone gestures" is index
    // 5, so it runs SelfTestSuite(5). Reordering the list changes which case each name runs; a
    // name not in it gives -1.
    val suite = listOf(
        "Internet subtitles", "Clear error messages", "Line end date shown", "Remote keys and catch-up seek",
        "Remote shortcuts", "Phone gestures", "Error card retries by itself", "Catch-up move while reconnecting",
        "Channel shows in the list", "Movie seeking", "Update reminder", "Message to all users",
        "Switch decoder on error", "PIN to open Settings", "Button actions", "Language filter",
        "Movie info (TMDB)", "Freeze auto-reconnect", "Setup checklist and Settings pages", "Memory limit",
    ).indexOf(section)
    // Suite names are matched before the when below, so a name found in the list never reaches it.
    if (suite >= 0) return { run1(SelfTestSuite(suite)) }
    // Only builds the lambda; nothing runs until runSelfTest calls it. Entries written as db?.let
    // give null when db is null, so those sections read "Not checked in this run".
    return when (section) {
        "Lock one channel" -> ({ run2(ChannelLockSelfTest(p.id, null)) })
        "PIN wait" -> ({ run2(PinWaitSelfTest(2, null)) })
        "MAG portal" -> ({ run2(PortalCheck(p, channels, null)) })
        "Search" -> db?.let { { run1(SelfCheckTask(context, it, p, null)) } }
        "TV guide" -> db?.let { { run1(SelfCheckTask(p, it, null, channels)) } }
        "Channel page" -> db?.let { { run1(ChannelPageTask(it, p, channels, isTv, null)) } }
        "Watched marks" -> db?.let { { run2(StorageSelfTest(p, it, null)) } }
        "Movie resume" -> db?.let { { run2(CacheSelfTest(p, it, null)) } }
        "Watch history" -> db?.let { { run2(SelfTestTask3(p, it, null, channels)) } }
        "Remove from Recent and History" -> db?.let { { run2(RecentRemoveSelfTest(p, it, null, channels)) } }
        "Closed captions and subtitle look" -> ({ SelfTestRunner.captions(context) })
        "Search settings" -> ({ SelfTestRunner.search(context) })
        "Banner quality and clock" -> ({ SelfTestRunner.banner(player) })
        "Group lock" -> ({ run2(GroupLockCheck(channels, p.id, null)) })
        "Picture size per channel" -> ({ run2(PictureChannelCheck(PrefsStore(context), p, channels, null)) })
        "Problem log is clean" -> ({ run1(ProblemLogCollector(context, p, channels, player, null, 0)) })
        "Busy line zapping" -> ({ coroutineScope { ZapPlaylistBuilder(channels, player, p, this).build() } })
        "Movie list save" -> db?.let { { run2(MovieSaveReport(p, it, null)) } }
        "Group peek (TV)" -> db?.let { { run1(PanelProbe(it, p, isTv, null, 0)) } }
        "Home rows" -> db?.let { { run1(PanelProbe(it, p, isTv, null, 1)) } }
        "TV home screen row" -> db?.let { { run2(TvRowCheck(context, it, p, null)) } }
        "Favorites saved in order" -> db?.let { { run2(FavoriteOrderTest(p, it, null)) } }
        "Recent after 5 seconds" -> db?.let { { RecentFiveCheck(channels, player, p, it)() } }
        "Reminder card time and switch" -> db?.let { { SelfTestChecks.reminderRunoutCheck(context, it, p.id, channels.firstOrNull()?.id) } }
        "Live channels" -> db?.let { { r.liveChannels(it, p, channels, probePlayer, probe) } }
        "Movies" -> db?.let { { r.vod(it, p, "m") } }
        "Series" -> db?.let { { r.vod(it, p, "s") } }
        "Posters and logos" -> db?.let { { r.logos(channels, it.listVodLimited("", p.id, 20).mapNotNull { m -> (m as? app.guide.Movie)?.icon }) } }
        "Reminders" -> db?.let { { r.reminders(it, p, channels, helper) } }
        "My list" -> db?.let { { r.myList(it, p) } }
        "Sort order" -> db?.let { { r.sortOrder(channels, it.getFavoriteIds(p.id).map { id -> id.toString() }.toSet(), false) } }
        "Sort both ways and voice search" -> db?.let { { r.sortOrder(channels, it.getFavoriteIds(p.id).map { id -> id.toString() }.toSet(), true) } }
        "Parental PIN" -> ({ r.parentalPin(p, channels) })
        "Backup code" -> db?.let { { r.backupCode(it, p, PrefsStore(context)) } }
        "Settings and sleep timer" -> ({ r.settingsAndSleep() })
        "Update playlist" -> db?.let { { withContext(Dispatchers.IO) { r.updatePlaylist(it, p) } } }
        "Update TV guide" -> db?.let { { withContext(Dispatchers.IO) { r.updateGuide(it, p) } } }
        "Picture size" -> ({ r.pictureSize(context, p, channels, player) })
        "Sound tracks" -> ({ r.tracks(p, channels, probePlayer, probe, C.TRACK_TYPE_AUDIO) })
        "Subtitles" -> ({ r.tracks(p, channels, probePlayer, probe, C.TRACK_TYPE_TEXT) })
        "Other player" -> ({ r.otherPlayer(context, p, channels) })
        "Playlist edit" -> db?.let { { r.playlistEdit(it, p, helper) } }
        "Recent channels" -> db?.let { { r.recent(it, p, channels, helper) } }
        "Search what's on" -> db?.let { { r.whatsOn(it, p, channels) } }
        "Start on boot" -> ({ r.startOnBoot(context) })
        "Preferred languages" -> ({ r.languages(player) })
        "Decoder and frame rate" -> ({ r.decoder(context) })
        "Skip step" -> ({ r.skipStep(context) })
        "Name filters" -> ({ r.nameFilters(channels) })
        "Backup guide links" -> ({ r.guideLinks(p) })
        "Favorites order" -> db?.let { { r.favoritesOrder(it, p) } }
        "Group order" -> db?.let { { r.groupOrder(it, p, helper) } }
        "User agent" -> ({ r.userAgent() })
        "Movies and series switch" -> ({ r.vodSwitch(p, helper) })
        "Small window (picture-in-picture)" -> ({ r.pip(context) })
        "Cast to a TV" -> ({ r.cast(context) })
        "All movies and series" -> db?.let { { r.allVod(it, p) } }
        "Pause and play" -> ({ r.pausePlay(p, channels, player) })
        "Screen stays awake" -> ({ r.awake(context, videoView.value, player) })
        "Release date sort" -> db?.let { { r.releaseSort(it, p) } }
        "Guide opens on now" -> db?.let { { r.guideNow(it, p) } }
        "Hide a channel" -> db?.let { { r.hideChannel(it, p, channels, helper) } }
        "Movies and series rows" -> db?.let { { r.vodRows(it, p) } }
        "Forgiving search" -> db?.let { { r.forgivingSearch(it, p, channels) } }
        "Up next" -> ({ run1(PlaybackSelfTest(k4.r_2(0), null, 0)) })
        "Watched marks one press" -> db?.let { { r.watchedOnePress(it, p) } }
        "Movie loading" -> ({ run1(PlaybackSelfTest(k4.r_2(0), null, 1)) })
        "Sound sync" -> ({ r.soundSync(p, channels, player) })
        "Search posters" -> db?.let { { r.searchPosters(it, p) } }
        "Shared TV and phone engine" -> ({ r.sharedEngine(context, isTv) })
        "Settings side panel" -> ({ run1(SettingsPanelState(isTv, context.resources.configuration, null)) })
        "Search sections and sort" -> db?.let { { r.searchSections(it, p, channels) } }
        "Search programs by channel" -> db?.let { { r.programsByChannel(it, p, channels) } }
        "Fill missing guide" -> db?.let { { r.fillGuide(it, p, channels) } }
        "Pause live TV" -> ({ r.pauseLive(context, p, channels, player, helper) })
        "Catch-up plays the next show" -> db?.let { { CatchUpRulesCheck(player, p, channels,
            (it.currentPrograms(p.id, System.currentTimeMillis()) as Map<*, *>).entries.associate { e -> e.key.toString() to e.value as app.guide.Programme }, it).run() } }
        "Language names" -> ({ checkLanguageSettings(channels, player, p) })
        "Guide found count and progress" -> db?.let { { r.guideCount(it, p, channels) } }
        "Movie brightness and volume slides" -> ({ r.slides(context, isTv) })
        "Channel order" -> ({ r.channelOrder(channels) })
        else -> null
    }
}

/** Runs every section in order and writes each result into its row of [items]. */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
suspend fun runSelfTest(
    p: Provider, probePlayer: ExoPlayer, probe: PlayerProbe, player: ExoPlayer, context: Context, isTv: Boolean,
    db: PlayerDatabase?, sections: List<String>, helper: SelfTestHelper, items: MutableState<List<FieldEntry>>,
    settings: AppSettings?, status: MutableState<String>, label: String, videoView: MutableState<PlayerView?>,
    detail: MutableState<String>, finished: MutableState<Boolean>,
) {
    // Live channels of this provider; with no db the list is empty and every channel-taking check
    // gets an empty list.
    val channels = db?.listLive(p.id, null)?.filterIsInstance<Channel>().orEmpty()
    // Each section's result goes out as an "app_fulltest" event (logFullTestEvent), in batches.
    val reporter = FlexReporter(context)
    // Set before the first check, so the SelfTestRunner calls below see this run's context.
    SelfTestRunner.db0Context = context
    // Index i is both the section's position and its row in items, and replaceEntry receives both.
    sections.forEachIndexed { i, section ->
        status.value = "$label \u00b7 $section\u2026"
        val check = checkFor(section, context, db, p, isTv, channels, player, probePlayer, probe, helper, videoView)
        // runCatching also catches cancellation; rethrowing it lets leaving the screen stop the
        // run instead of writing a Problem row. Any other exception becomes the result and falls
        // to the Throwable branch.
        val result = if (check == null) null else runCatching { check() }.getOrElse { if (it is CancellationException) throw it; it }
        // Row states: 2 is OK, 3 a problem, 4 not checked; SelfResult and CheckResult bring their
        // own. A check returning true writes (2, "OK"); one returning 42 writes (2, "42").
        when (result) {
            // Also reached when a check ran and returned null.
            null -> GuideActions.replaceEntry(items, sections, i, 4, "Not checked in this run")
            is SelfResult -> {
                GuideActions.replaceEntry(items, sections, i, result.state, result.detail)
                // Only a SelfResult is also reported; other result types just fill their row.
                @Suppress("UNCHECKED_CAST")
                logFullTestEvent(reporter, label, result.kind, result.ok, result.of, result.extra as Map<String, Any?>, result.reason)
            }
            is CheckResult -> GuideActions.replaceEntry(items, sections, i, result.state, result.detail)
            is Boolean -> GuideActions.replaceEntry(items, sections, i, if (result) 2 else 3, if (result) "OK" else "Problem")
            is Throwable -> GuideActions.replaceEntry(items, sections, i, 3, "Problem: " + result)
            else -> GuideActions.replaceEntry(items, sections, i, 2, result.toString())
        }
    }
    // Sends the batched events once, after the last section; a cancelled run never gets here, nor
    // sets finished.
    withContext(Dispatchers.IO) { reporter.flush() }
    status.value = "Done"
    // Unlocks the questions in selfTestRows and lets saveSelfTestAnswers send.
    finished.value = true
}

/** The result rows, then, once the run is over, the hand-answered questions. */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun LazyListScope.selfTestRows(
    questions: List<Pair<String, String>>, items: MutableState<List<FieldEntry>>, finished: MutableState<Boolean>,
    answers: MutableState<List<Int>>, notes: MutableState<List<String>>, focusRequester: FocusRequester,
    player: ExoPlayer, context: Context, detail: MutableState<String>, inBackground: MutableState<Boolean>,
    p: Provider, onDone: () -> Unit, reportSaved: MutableState<Boolean>,
) {
    // Reads items.value, so each replaceEntry during the run redraws the rows.
    items(items.value.size) { i ->
        val row = items.value[i]
        // State 2 draws in StatusDone, 3 in a light red, and 4 or any other state in HintText.
        val color = when (row.status) { 2 -> StatusDone; 3 -> Color(0xFFFF8A80); else -> HintText }
        // A row with detail "OK" shows "Name: OK"; an empty detail shows the name alone.
        Text(row.name + (if (row.detail.isEmpty()) "" else ": " + row.detail), color = color, fontSize = 14.sp)
    }
    // Until the run finishes only the result rows are drawn.
    if (!finished.value) return
    items(questions.size) { q ->
        Text(questions[q].first + " \u00b7 " + questions[q].second, color = StatusText, fontSize = 14.sp)
        // Only the first question's row takes focusRequester, so focus requested through it lands
        // on the first question.
        Row(
            Modifier.then(if (q == 0) Modifier.focusRequester(focusRequester) else Modifier).focusable(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Answer codes: 1 for Yes, 2 for No; any other value counts as unanswered in
            // saveSelfTestAnswers.
            listOf("Yes" to 1, "No" to 2).forEach { (text, value) ->
                GuideActions.Chip(text, answers.value[q] == value) {
                    // A new list is assigned instead of changing the old one, so the state sees a
                    // new value and the chips recompose.
                    answers.value = answers.value.toMutableList().also { it[q] = value }
                }
            }
        }
    }
}

/** Sends the finished run's answers once (Analytics "app_fulltest"). */
@Suppress("LongParameterList")
fun saveSelfTestAnswers(
    context: Context, p: Provider, questions: List<Pair<String, String>>, finished: MutableState<Boolean>,
    reportSaved: MutableState<Boolean>, answers: List<Int>, notes: List<String>,
) {
    // Returns until the run is finished, and after the first send.
    if (!finished.value || reportSaved.value) return
    val fields = HashMap<String, Any>()
    fields["p"] = providerLabel(p)
    // Each question's first part is the field key. Answer 1 with note "slow" gives "yes · slow";
    // no answer with that note gives " · slow"; no answer and no note gives "".
    questions.forEachIndexed { i, q ->
        fields[q.first] = when (answers.getOrNull(i)) { 1 -> "yes"; 2 -> "no"; else -> "" } +
            (notes.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let { " \u00b7 $it" } ?: "")
    }
    Analytics.sendAsync(context, "app_fulltest", fields)
    // Set right after the send starts, so a second call stops at the guard.
    reportSaved.value = true
}

/** The failed checks of one self-test section, by what each checked (SelfTestRunner.banner). */
class SelfChecks {
    /**
     * Filled through SelfTestChecks.reportIfFailed, which check hands every call to.
     */
    val entries = ArrayList<String>()

    /** Notes [what] when it failed. */
    fun check(what: String, ok: Boolean) = SelfTestChecks.reportIfFailed(what, entries, ok)
}
