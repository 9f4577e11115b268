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
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.coroutineScope
import java.io.Closeable

// Glue behind GuideActions.SelfTestScreen: its two players, the run over the sections and the
// result rows. The checks themselves are the existing ones: SelfTestSuite cases 0-19, the
// *SelfTest classes, PortalCheck, SelfCheckTask, ChannelPageTask and SelfTestTask3.

fun newPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

/** Listens to the self-test's second player. */
class PlayerProbe : Player.Listener

fun newProbedPlayer(context: Context, probe: PlayerProbe): ExoPlayer =
    newPlayer(context).also { it.addListener(probe) }

/** What the self-test screen keeps open for one run; closed when the screen leaves. */
class SelfTestHelper(val context: Context) : Closeable {
    override fun close() {}
}

fun providerLabel(p: Provider): String = PlaybackErrors.sourceHost(p)

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any): T = x as T

// A one-parameter check (suspend () -> Any?), as SelfTestSuite, ChannelPageTask and SelfCheckTask are.
private suspend fun run1(check: Any): Any? = erased<suspend () -> Any?>(check)()

// A check run with a coroutine scope (suspend CoroutineScope.() -> Any?).
private suspend fun run2(check: Any): Any? = coroutineScope(erased(check))

// The existing check behind a section, or null when none of them covers it.
private fun checkFor(section: String, context: Context, db: PlayerDatabase?, p: Provider, isTv: Boolean,
    channels: List<Channel>, player: ExoPlayer): (suspend () -> Any?)? {
    val suite = listOf(
        "Internet subtitles", "Clear error messages", "Line end date shown", "Remote keys and catch-up seek",
        "Remote shortcuts", "Phone gestures", "Error card retries by itself", "Catch-up move while reconnecting",
        "Channel shows in the list", "Movie seeking", "Update reminder", "Message to all users",
        "Switch decoder on error", "PIN to open Settings", "Button actions", "Language filter",
        "Movie info (TMDB)", "Freeze auto-reconnect", "Setup checklist and Settings pages", "Memory limit",
    ).indexOf(section)
    if (suite >= 0) return { run1(SelfTestSuite(suite)) }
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
    val channels = db?.listLive(p.id, null)?.filterIsInstance<Channel>().orEmpty()
    sections.forEachIndexed { i, section ->
        status.value = "$label \u00b7 $section\u2026"
        val check = checkFor(section, context, db, p, isTv, channels, player)
        val result = if (check == null) null else runCatching { check() }.getOrElse { it }
        when (result) {
            null -> GuideActions.replaceEntry(items, sections, i, 4, "Not checked in this run")
            is SelfResult -> GuideActions.replaceEntry(items, sections, i, result.state, result.detail)
            is CheckResult -> GuideActions.replaceEntry(items, sections, i, result.state, result.detail)
            is Boolean -> GuideActions.replaceEntry(items, sections, i, if (result) 2 else 3, if (result) "OK" else "Problem")
            is Throwable -> GuideActions.replaceEntry(items, sections, i, 3, "Problem: " + result)
            else -> GuideActions.replaceEntry(items, sections, i, 2, result.toString())
        }
    }
    status.value = "Done"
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
    items(items.value.size) { i ->
        val row = items.value[i]
        val color = when (row.status) { 2 -> StatusDone; 3 -> Color(0xFFFF8A80); else -> HintText }
        Text(row.name + (if (row.detail.isEmpty()) "" else ": " + row.detail), color = color, fontSize = 14.sp)
    }
    if (!finished.value) return
    items(questions.size) { q ->
        Text(questions[q].first + " \u00b7 " + questions[q].second, color = StatusText, fontSize = 14.sp)
        Row(
            Modifier.then(if (q == 0) Modifier.focusRequester(focusRequester) else Modifier).focusable(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            listOf("Yes" to 1, "No" to 2).forEach { (text, value) ->
                GuideActions.Chip(text, answers.value[q] == value) {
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
    if (!finished.value || reportSaved.value) return
    val fields = HashMap<String, Any>()
    fields["p"] = providerLabel(p)
    questions.forEachIndexed { i, q ->
        fields[q.first] = when (answers.getOrNull(i)) { 1 -> "yes"; 2 -> "no"; else -> "" } +
            (notes.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let { " \u00b7 $it" } ?: "")
    }
    Analytics.sendAsync(context, "app_fulltest", fields)
    reportSaved.value = true
}

/** The failed checks of one self-test section, by what each checked (SelfTestRunner.banner). */
class SelfChecks {
    val entries = ArrayList<String>()

    /** Notes [what] when it failed. */
    fun check(what: String, ok: Boolean) = SelfTestChecks.reportIfFailed(what, entries, ok)
}
