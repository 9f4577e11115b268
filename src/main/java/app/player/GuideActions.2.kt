package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.dialogSurface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Volatile makes a write from one thread visible to readers on others.
 */
@Volatile
@JvmField
var sharedHolder: ActionHolder? = null

// ── Guide status title ───────────────────────────

/** Parses "loaded/total" from [epgInfo]; null when either count is missing or not a number. */
fun buildGuideTitle(epoch: Long, epgInfo: String): String? {
    // "120/450" gives 120 and 450. Parts after the second slash are ignored, and a missing slash
    // or padded text such as " 120" yields null.
    val (reRaw, chRaw) = epgInfo.split('/').let { it.getOrNull(0) to it.getOrNull(1) }
    val re = reRaw?.toIntOrNull()
    val ch = chRaw?.toIntOrNull()
    if (re == null || ch == null) return null
    // A non-positive epoch means there is no update time, so the suffix is dropped.
    val stamp = if (epoch > 0L) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe and must not be
        // shared.
        val fmt = SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
        " · updated ${fmt.format(Date(epoch))}"
    } else ""
    return "Guide for ${StatusStore.formatCount(re)} of ${StatusStore.formatCount(ch)} channels$stamp"
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun PosterImage(
    url: String,
    title: String,
    modifier: Modifier,
    targetPx: Int = 260,
    isVod: Boolean = true,
    infoPlot: String = "",
) {
    // Cached bitmap for the URL first; the fallback is used unless the URL is a
    // network one that has not been recorded as failed.
    var entry by remember(url, targetPx, infoPlot) {
        val primary = if (url.isBlank()) null else BitmapCache.cached(targetPx, url)
        val initial: ImageBitmap? = if (primary != null) {
            primary
        } else if (infoPlot.isBlank()) {
            null
        } else if (url.startsWith("http")) {
            // The failed-URL set is read under its own monitor.
            val failed = synchronized(BitmapCache.failedUrls) { BitmapCache.failedUrls.contains(url) }
            if (failed) BitmapCache.cached(targetPx, infoPlot) else null
        } else {
            BitmapCache.cached(targetPx, infoPlot)
        }
        mutableStateOf(initial)
    }
    // The keys match those of remember, so a new URL resets the entry and restarts the load. A
    // null result keeps the initial bitmap or fallback.
    LaunchedEffect(url, targetPx, infoPlot) {
        BitmapCache.load(targetPx, url, infoPlot)?.let { entry = it }
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColors.surface),
        contentAlignment = Alignment.Center,
    ) {
        // A local copy lets the delegated state be smart-cast to non-null.
        val cached = entry
        if (cached != null) {
            Image(
                bitmap = cached,
                contentDescription = title,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
            )
        } else {
            // Title fallback when no bitmap is available.
            Text(
                title,
                Modifier.padding(8.dp),
                color = ThemeColors.text,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                maxLines = 4,
            )
        }
    }
}

fun newThread(name: String, daemon: Boolean, block: () -> Unit): Thread {
    // The thread is returned unstarted; the caller must call start().
    val thread = Thread({ block() }, name)
    thread.isDaemon = daemon
    return thread
}

/**
 * Non-daemon by default, so the JVM is not stopped while the block is still running.
 */
fun backgroundThread(name: String = "flex-bg", block: () -> Unit): Thread = newThread(name, false, block)

// ── Problem report: shows the recent playback events and sends them on request ──

@Composable
fun ProblemReportScreen(isTv: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    // Loading runs once per composition entry; null means still loading, so an empty list is a
    // real "no events" result.
    val loaded by produceState<List<String>?>(initialValue = null) {
        value = loadProblemReportLines(context)
    }
    val lines = loaded ?: emptyList()
    val loading = loaded == null
    // null: not sent yet; "": sending is off; otherwise the support code.
    val codeState = remember { mutableStateOf<String?>(null) }
    val code = codeState.value ?: ""
    val sent = code.isNotEmpty()
    // This tells "sending is off" (empty string) apart from "not sent yet" (null); code alone maps
    // both to "".
    val notSent = codeState.value == ""
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background)
            .overlayInsets()
            .dialogSurface()
            .padding(horizontal = if (isTv) 32.dp else 14.dp, vertical = if (isTv) 22.dp else 12.dp)
            .testTag("problemReport")
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Only Up and Down are consumed; every other key falls through so OK and Back
                // still reach the buttons and BackHandler.
                val step = when (event.key) {
                    Key.DirectionDown -> 1
                    Key.DirectionUp -> -1
                    else -> return@onPreviewKeyEvent false
                }
                // The upper bound is at least 0 because coerceIn throws when max is below min,
                // which would happen for an empty list. With 5 lines and the first visible index
                // at 4, Down gives 5 and is clamped to 4.
                val target = (listState.firstVisibleItemIndex + step).coerceIn(0, maxOf(lines.size - 1, 0))
                scope.launch { listState.animateScrollToItem(target) }
                true
            },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Send a problem report",
            color = Color.White,
            fontSize = if (isTv) 26.sp else 22.sp,
            fontWeight = FontWeight.Bold,
        )
        // The count is left out while the events are still loading.
        Text(
            "This is exactly what will be sent: the last " + (if (loading) "" else "${lines.size} ") +
                "playback events on this device, with channel names and times. Never links, server names, logins, passwords, PINs or playlist names. Nothing is sent until you press Send.",
            color = ThemeColors.text,
            fontSize = 14.sp,
        )
        if (sent) {
            Text(
                "Sent. Your code: $code — tell support this code.",
                Modifier.testTag("problemCode"),
                color = ThemeColors.accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        if (notSent) {
            Text(
                "Not sent: sending reports is off on this device. Turn on usage reporting in Settings and try again.",
                Modifier.testTag("problemNotSent"),
                color = ThemeColors.error,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (codeState.value == null) {
                val label = if (loading) "Loading…" else if (lines.isEmpty()) "Nothing to send" else "Send"
                DialogButton(
                    label,
                    Modifier.testTag("problemSend"),
                    enabled = !loading && lines.isNotEmpty(),
                    focusRequester = focusRequester,
                    onClick = { sendProblemReport(context, codeState) },
                )
            }
            DialogButton(
                if (sent) "Done" else "Cancel",
                primary = sent,
                focusRequester = if (codeState.value != null) focusRequester else null,
                onClick = { onBack() },
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(ThemeColors.surface, RoundedCornerShape(10.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            if (loading) {
                Text("Loading…", color = ThemeColors.text, fontSize = 14.sp)
            } else if (lines.isEmpty()) {
                Text("No playback events yet.", color = ThemeColors.text, fontSize = 14.sp)
            }
            // The list stays composed even when empty, so listState keeps its position while a
            // message is shown above it.
            LazyColumn(
                Modifier.testTag("problemLines"),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                items(lines) { line -> Text(line, color = ThemeColors.text) }
            }
        }
        if (isTv) {
            Text("▲ ▼ scroll · OK on Send · Back to leave", color = ThemeColors.text, fontSize = 13.sp)
        }
    }
    // Keyed on codeState so focus is requested again once a result arrives. The Send button then
    // leaves composition, and the same requester is now attached to Done/Cancel.
    LaunchedEffect(codeState.value) {
        focusRequester.requestFocus()
    }
    BackHandler { onBack() }
}
