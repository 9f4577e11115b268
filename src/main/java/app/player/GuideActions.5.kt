package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.ui.safeArea
import kotlinx.coroutines.delay

object GuideActions {

    // True when one of the schedule's programmes runs at the given time (start inclusive, end exclusive).
    fun isAiringAt(time: Long, schedule: ChannelSchedule): Boolean =
        schedule.programmes.any { programme: Programme -> programme.start <= time && programme.end > time }

    /**
     * Runs every check in sections automatically, shows progress and live video, then asks the
     * hand-answered questions.
     */
    @Composable
    fun SelfTestScreen(db: PlayerDatabase?, settings: AppSettings?, p: Provider, isTv: Boolean, onDone: () -> Unit) {
        TrackScreen("selftest")
        val context = LocalContext.current
        // The main player shows video in the screen's player view; the volume is lowered to 0.3 so
        // test playback is quieter.
        val player: ExoPlayer = remember { newPlayer(context).apply { volume = 0.3f } }
        val probe = remember { PlayerProbe() }
        // The probed player reports to the probe and never starts playback by itself, because
        // playWhenReady is false.
        val probePlayer: ExoPlayer = remember {
            newProbedPlayer(context, probe).apply {
                volume = 0.3f
                playWhenReady = false
            }
        }
        val helper = remember { SelfTestHelper(context) }
        // Closes the helper and releases both players when the screen leaves composition, so
        // neither keeps decoding after Back.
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
        // One answer and one note per question, by index, starting at 0 and an empty string.
        val answers = remember { mutableStateOf(List(questions.size) { 0 }) }
        val notes = remember { mutableStateOf(List(questions.size) { "" }) }
        val questionIndex = remember { mutableStateOf(0) }
        val videoView = remember { mutableStateOf<PlayerView?>(null) }
        val detail = remember { mutableStateOf("") }
        val reportSaved = remember { mutableStateOf(false) }
        val inBackground = remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Follows the host lifecycle. On stop it pauses only the main player and marks the screen
        // as in the background; on start it clears that mark.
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
            // The observer is removed on dispose, or whenever the lifecycle owner changes and the
            // effect restarts.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // One result row per section in the same order, each starting with empty text and 0.
        val items = remember { mutableStateOf(sections.map { SelfTestItem(it, "", 0) }) }
        val status = remember { mutableStateOf("Starting\u2026") }
        val finished = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        val listState = rememberLazyListState()
        val label = providerLabel(p)
        // Keyed on Unit, so the whole run starts once per visit and is cancelled when the screen
        // leaves composition.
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
                    // On TV the video and the results column each take half the row width, and the
                    // video keeps a 16:9 shape.
                    Box(
                        Modifier.weight(1f).aspectRatio(16f / 9f)
                            .background(Color.Black, RoundedCornerShape(10.dp))
                    ) {
                        // The factory stores the view it creates for the test run. Only one of the
                        // two player views is ever composed, depending on isTv.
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
                    // Keyed on the status text, so the elapsed count restarts whenever the status
                    // changes and measures the current step only.
                    val startedAt = remember(statusText) { System.currentTimeMillis() }
                    val tick = remember { mutableStateOf(0) }
                    // Ticks once a second until the test finishes, then the loop ends and the
                    // shown time stops moving.
                    LaunchedEffect(finished.value) {
                        while (!finished.value) {
                            delay(1000)
                            tick.value++
                        }
                    }
                    // Whole seconds since the current status appeared, e.g. 3,400 ms gives 3.
                    val elapsed = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
                    // Read so the elapsed seconds refresh on every tick.
                    tick.value
                    // The "still working" suffix shows only from 3 seconds into an unfinished
                    // step, so quick steps never show a counter.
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
        // After the run ends, scrolls to the index equal to the number of section rows and moves
        // focus to the requester handed to the rows.
        LaunchedEffect(finished.value) {
            if (finished.value) {
                listState.animateScrollToItem(items.value.size)
                focusRequester.requestFocus()
            }
        }
        // Back saves the answers first and then leaves, so closing the screen does not lose what
        // was entered.
        BackHandler {
            saveSelfTestAnswers(context, p, questions, finished, reportSaved, answers.value, notes.value)
            onDone()
        }
    }
}
