package app.player

import android.content.Context
import android.media.MediaFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.engine.Player
import app.engine.PlayerBuilder
import app.engine.SeekPreset
import app.guide.Provider
import app.ui.safeBottomPadding
import app.work.NetworkMonitor

fun createPlayer(
    ctx: Context,
    kit: PlayerSession,
    nm: NetworkMonitor? = null
): Player {
    // The same token instance goes to both DecoderSelector and AudioFx.applyVolumeBoost, so both
    // calls receive one shared object.
    val token = Any()
    val app = ctx
    // A supplied monitor is used as is; only a newly created one gets mode, fallback and selector
    // set here.
    val netMon = nm ?: NetworkMonitor(app, 1).apply {
        mode = 1
        fallbackEnabled = true
        selector = DecoderSelector(token)
    }
    val b = PlayerBuilder(app, netMon)

    // Seconds become milliseconds, e.g. 10 s gives 10_000 ms, and the same step is used for live
    // seeking below.
    b.setSeekIncrementMs(getSkipSecs() * 1_000L)
    b.setLiveSeekIncrementMs(getSkipSecs() * 1_000L)

    b.setLoadControl(kit.cache)
    b.setRenderersFactory(kit.buildRenderersFactory(null, 0))

    val p = b.build()
    setupPlayer(p)

    p.setSeekPreset(SeekPreset.DEFAULT)
    AudioFx.applyVolumeBoost(p, token)

    // Register with PlayerRegistry
    PlayerRegistry.register(p, isPrimary = true) { kit.release() }

    return p
}

// ─────────────────────────────────────────────────────────────
// UI support
// ─────────────────────────────────────────────────────────────

/** Tiny helpers. */
inline fun read(s: MutableState<Boolean>) = s.value

inline fun addUnless(s: String, list: ArrayList<String>, cond: Boolean) {
    if (!cond) list.add(s)
}

fun logFullTestEvent(
    reporter: FlexReporter,
    page: String,
    kind: String,
    ok: Int,
    of: Int,
    extra: Map<String, Any> = emptyMap(),
    detail: String = ""
) {
    val base = mapOf("kind" to kind, "ok" to ok, "of" to of, "p" to page)
    // Detail is cut to 580 characters, and the "r" key is left out entirely when detail is empty.
    val detailMap = if (detail.isNotEmpty()) mapOf("r" to detail.take(580)) else emptyMap()
    // On duplicate keys the later map wins, so extra can override base entries and detail
    // overrides an "r" in extra.
    reporter.report("app_fulltest", base + extra + detailMap)
}

/** Items whose key matches [pred] come first, sorted by key; the rest keep their order. */
fun <T, C : Comparable<C>> List<T>.partitionSorted(
    desc: Boolean, pred: (C) -> Boolean, k: (T) -> C
): List<T> {
    // Each key is computed once per item; partition keeps the original order within both groups.
    val (hit, rest) = map { k(it) to it }.partition { pred(it.first) }
    // The sorts are stable, so hits with equal keys keep their original relative order.
    val sorted = if (desc) hit.sortedByDescending { it.first } else hit.sortedBy { it.first }
    return sorted.map { it.second } + rest.map { it.second }
}

/**
 * Only when desc is true are matching items moved first; both groups keep their order, otherwise
 * the list is returned unchanged.
 */
fun <T> List<T>.reorderByPredicate(desc: Boolean, pred: (T) -> Boolean): List<T> =
    if (desc) filter(pred) + filterNot(pred) else this

/**
 * Matching is done on the lowercased MIME type, so casing in the input does not matter.
 */
fun codecDisplayName(mime: String?): String = when (mime?.lowercase()) {
    null -> "?"
    MediaFormat.MIMETYPE_VIDEO_AVC -> "H.264"
    MediaFormat.MIMETYPE_VIDEO_HEVC -> "H.265 (HEVC)"
    MediaFormat.MIMETYPE_VIDEO_AV1 -> "AV1"
    MediaFormat.MIMETYPE_VIDEO_VP9 -> "VP9"
    MediaFormat.MIMETYPE_AUDIO_AAC -> "AAC"
    MediaFormat.MIMETYPE_AUDIO_AC3 -> "Dolby AC-3"
    MediaFormat.MIMETYPE_AUDIO_EAC3 -> "Dolby E-AC-3"
    MediaFormat.MIMETYPE_AUDIO_OPUS -> "Opus"
    MediaFormat.MIMETYPE_AUDIO_MPEG -> "MP3"
    "video/mpeg2" -> "MPEG-2"
    "video/mp4v-es" -> "MPEG-4"
    "audio/mpeg-l2" -> "MPEG audio"
    else -> mime!!.substringAfter('/', mime)
}

fun sendEyesTestOnce(
    context: Context,
    provider: Provider?,
    chs: List<ChannelInfo>,
    sent: MutableState<Boolean>,
    okFlags: MutableState<List<Int>>,
    note: MutableState<Any?>,
) {
    if (read(sent)) return
    // The flag is set before sending, so any later call returns early even if this send does not
    // arrive.
    sent.value = true

    // With flags [1, 2, 0, 1], "ok" is 2 and "of" is 3; a channel beyond the flag list reports
    // null.
    Analytics.sendAsync(context, "app_fulltest", mapOf(
        "kind" to "eyes",
        "ok" to okFlags.value.count { it == 1 },
        "of" to okFlags.value.count { it > 0 },
        "p" to pageLabel(provider),
        "r" to chs.indices.joinToString(" | ") { i ->
            "${chs[i].id}:${okFlags.value.getOrNull(i)}:${note.value}"
        }
    ))
}

/**
 * first() throws if sortOptionsFor returns an empty list.
 */
fun defaultSortFor(sec: Section): SortMode = sortOptionsFor(sec).first()

@Composable
fun BoxScope.GestureNote(text: String) {
    if (text.isEmpty()) return
    Text(
        text, modifier = Modifier
            .align(Alignment.Center)
            .testTag("gestureNote")
            .background(Color(0xCC000000), RoundedCornerShape(10.dp))
            .padding(horizontal = 18.dp, vertical = 10.dp),
        color = Color.White, fontSize = 16.sp
    )
}

@Composable
fun GroupPicker(
    groups: List<ChannelInfo>,
    cur: String,
    onPick: (String) -> Unit,
    onClear: ((String) -> Unit)? = null,
    onClose: () -> Unit
) {
    val query = remember { mutableStateOf("") }
    // The query is trimmed and matched ignoring case; a blank query shows every group.
    val filtered = if (query.value.isBlank()) groups else groups.filter { it.group.contains(query.value.trim(), true) }

    // Dimmed backdrop; tapping it closes the picker
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000), RectangleShape)
            .pointerInput(Unit) { detectTapGestures { onClose() } },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .background(Color(0xFF15191C), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                // Swallow taps so they don't reach the backdrop
                .pointerInput(Unit) { detectTapGestures { } }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .safeBottomPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Groups",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                // Count real groups, skipping empty and "*" entries
                val categoryCount = groups.count { it.id.isNotEmpty() && !it.id.startsWith("*") }
                // This count is taken over all groups, not over the search-filtered list.
                Text(
                    "$categoryCount",
                    color = ThemeColors.SECONDARY,
                    fontSize = 13.sp
                )
            }

            SearchField(
                "Search groups",
                query.value,
                { query.value = it },
                placeholder = "sport, news, kids…",
                singleLine = true
            )

            LazyColumn(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                items(filtered) { g ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPick(g.id) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            g.group,
                            modifier = Modifier.weight(1f),
                            color = if (g.id == cur) ThemeColors.SECONDARY else Color.White
                        )
                        if (onClear != null) {
                            Text(
                                "✕",
                                modifier = Modifier.clickable { onClear(g.id) },
                                color = ThemeColors.SECONDARY
                            )
                        }
                    }
                }
            }
        }
    }
}
