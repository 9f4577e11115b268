package app.player

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import java.util.ArrayList
import kotlin.math.round
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Full-screen overlay for a gesture hint; [onGone] runs once per new hint. Nothing is drawn without a hint. */
@Composable
fun gestureHintOverlay(hint: GestureHint?, onGone: () -> Unit) {
    if (hint == null) return
    // Keyed on the serial, so onGone runs again only when a hint with a new serial arrives.
    LaunchedEffect(hint.serial) {
        onGone()
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        gestureHintCard(hint)
    }
}

/** Sort options offered for a section. */
fun sortOptionsFor(sec: ParentalSection): List<ScenePriority> =
    if (sec == ParentalSection.PROGRAMS)
        /**
         * Programs get time and channel orders; every other section gets the title-based options.
         */
        listOf(ScenePriority.ON_NOW, ScenePriority.SOONEST, ScenePriority.BY_CHANNEL)
    else
        listOf(ScenePriority.RELEVANT, ScenePriority.AZ, ScenePriority.NEWEST,
            ScenePriority.RATING, ScenePriority.ADDED)

fun collectFiltered(
    l: List<ChannelItem>, oldestFirst: Boolean,
    ratingOf: (Long) -> String?,
): ArrayList<ChannelItem> {
    return collectDescending(l, oldestFirst, ratingOf)
}

/** Milliseconds rounded to whole seconds, e.g. "4 s". */
fun formatSeconds(ms: Long): String = "${(ms + 500) / 1000} s"

/** The slide level as a vertical bar with a percentage; brightness sits on the left, volume on the right. */
@Composable
fun BoxScope.slideBar(kind: GestureKind, level: Float) {
    val isBrightness = kind == GestureKind.BRIGHTNESS
    Column(
        Modifier.align(if (isBrightness) Alignment.CenterStart else Alignment.CenterEnd)
            .padding(horizontal = 28.dp)
            .testTag("slideBar")
            .background(Color(0xCC000000), RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(when {
            // Volume at or below zero shows the muted icon; brightness always shows the sun.
            isBrightness -> "☀"; level <= 0f -> "🔇"; else -> "🔊"
        }, fontSize = 20.sp, color = Color.White)
        Box(Modifier.width(6.dp).height(140.dp).background(Color(0x55FFFFFF),
            RoundedCornerShape(3.dp))) {
            // The fill height is clamped to 0..1; the percentage text below uses the level as
            // given.
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(level.coerceIn(0f, 1f))
                .background(Accent, RoundedCornerShape(3.dp)))
        }
        Text("${round(100 * level).toInt()}%", fontSize = 14.sp, fontWeight = FontWeight.Medium,
            color = Color.White, modifier = Modifier.testTag("slideLevel"))
    }
}

fun formatLoadTiming(totalMs: Long, fetchMs: Long, readMs: Long, moviesLoading: Boolean): String =
    "loaded in ${formatSeconds(totalMs)} (download + reading ${formatSeconds(fetchMs)}, " +
        "saving ${formatSeconds(readMs)})${if (moviesLoading) " · movie list loading at the same time" else ""}"

fun runWithParams(ops: PlayerOps, kind: String, profile: String, channels: Int, epg: Int, params: Map<String, Any?>, text: String) {
    logFullTestEvent(ops, kind, profile, channels, epg, params, text)
}

/**
 * Seeks to [targetMs]. A target between [toleranceMs] before the current position and the end of
 * the buffered stretch ahead is reached exactly; anything else goes to the previous sync point.
 */
@OptIn(UnstableApi::class)
fun ExoPlayer.seekToSyncFrame(
    targetMs: Long, toleranceMs: Long,
) {
    val from = currentPosition
    val ahead = totalBufferedDuration
    // A negative tolerance counts as zero. With position 10000, tolerance 2000 and 5000 buffered,
    // targets 8000..15000 are sought exactly.
    val lowest = from - toleranceMs.coerceAtLeast(0L)
    val highest = ahead.coerceAtLeast(0L) + from
    val mode = if (targetMs in lowest..highest) {
        SeekParameters.EXACT
    } else {
        SeekParameters.PREVIOUS_SYNC
    }
    // Seek parameters stay on the player, so later seeks use this mode too until it is set again.
    setSeekParameters(mode)
    seekTo(targetMs)
}

/**
 * Shows an empty boot screen until [state] holds a result, then hands its list to [content].
 * A failed result, or none within [timeoutMs], falls back to [reread].
 */
@Composable
fun <T> bootWithRetry(
    state: State<Result<List<T>>?>,
    reread: () -> List<T>,
    timeoutMs: Long = 8000L,
    content: @Composable (List<T>) -> Unit,
) {
    val value = state.value
    val fallback = remember { mutableStateOf<List<T>?>(null) }
    if (value == null && fallback.value == null) {
        // Keyed on Unit, so both effects start once while the boot screen shows and are cancelled
        // when this branch is left.
        LaunchedEffect(Unit) {
            delay(timeoutMs)
            // A result that arrived during the wait wins; reread runs only if nothing came in
            // time.
            if (state.value == null) fallback.value = reread()
        }
        // Forces one recomposition when a result first appears, so the boot screen is left even if
        // nothing else recomposes.
        val recompose = currentRecomposeScope
        LaunchedEffect(Unit) {
            snapshotFlow { state.value }.first { it != null }
            recompose.invalidate()
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(Background)
                .testTag("boot"),
        )
        return
    }
    // Remembered once, so later changes to the state never swap the list; a fallback read wins,
    // and a failed result triggers a fresh reread.
    val list = remember { fallback.value ?: value!!.getOrElse { reread() } }
    content(list)
}

/**
 * An empty audio decoder name is reported as "none".
 */
fun toStatsMap(yd: PositionInfo): Map<String, Any?> = mapOf(
    "ff" to yd.firstFrameMs, "res" to yd.resolution, "vdec" to yd.videoDecoder,
    "adec" to yd.audioDecoder.ifEmpty { "none" },
    "stalls" to yd.stalls, "stallms" to yd.stallMs,
    "err" to yd.error,
)

fun readState(state: MutableState<ChannelItem?>): ChannelItem? = state.value

fun readStringState(state: MutableState<String?>): String? = state.value

fun updateTextState(state: MutableState<String>, value: String) {
    state.value = value
}

fun setFlagTrue(state: MutableState<Boolean>) {
    state.value = true
}

/** Stores a search option flag under "search_<key>". */
fun putSearchFlag(sp: SharedPreferences, key: String, value: Boolean) {
    // apply() writes in the background, so a read right after may see the new value before it
    // reaches disk.
    sp.edit().putBoolean("search_$key", value).apply()
}

fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}

fun unlockedMessage(id: Long, name: String, categoryId: String?): String {
    // A null category never counts as locked; otherwise the category is checked against the stored
    // keys for this id.
    val groupStillLocked = categoryId != null &&
        ParentalLockStore.getKindKeys(id, "l").contains(categoryId)
    return if (groupStillLocked)
        "\"$name\" unlocked · its group is still locked, so it still needs the PIN"
    else "\"$name\" unlocked"
}
