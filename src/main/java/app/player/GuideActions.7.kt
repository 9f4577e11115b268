package app.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

// These GuideActions members cover expiry parsing, video format and playback
// statistics text, and the helpers used to play, select and launch channels.
// Used here, declared in other parts:
//   fun resolutionLabel(width: Int, height: Int): String
//   fun codecDisplayName(codec: String?): String
object GuideActions {
    /**
     * Order matters because parse() may stop before the end of the text. With the date-only
     * pattern first, "2024-05-01 10:00:00" would match "yyyy-MM-dd" and lose its time, so the
     * patterns with a time come first.
     */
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
        // Keys are tried in list order; a key whose trimmed value is empty falls through to the
        // next key.
        val raw = keys.firstNotNullOfOrNull { attrs[it]?.trim()?.ifEmpty { null } } ?: return 0L
        val asNumber = raw.toLongOrNull()
        val millis = if (asNumber != null) {
            // Magnitude tells the unit apart: values above 100,000,000,000 are taken as
            // milliseconds, the rest as seconds. For example, 1,700,000,000 becomes
            // 1,700,000,000,000 ms.
            if (asNumber > 100_000_000_000L) asNumber else asNumber * 1000
        } else {
            // A text that fits no pattern yields null from the catch, and when every pattern fails
            // the result is 0.
            EXPIRY_FORMATS.firstNotNullOfOrNull { pattern ->
                runCatching {
                    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                    // rolling them over. Each format is built per call, since SimpleDateFormat is
                    // not thread-safe.
                    SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
                        .parse(raw)?.time
                }.getOrNull()
            } ?: return 0L
        }
        val plausibleAfter = 1_262_304_000_000L // 2010-01-01
        // The upper bound counts 365-day years and ignores leap days, so it falls a few days short
        // of 20 calendar years.
        return if (millis in plausibleAfter..(now + 20L * 365 * 86_400_000)) millis else 0L
    }

    // Clears the three flags, scrolls back to the top and drops the pending entry from the stored set.
    fun resetState(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        error: MutableState<Boolean>,
        empty: MutableState<Boolean>,
        page: ScrollState,
    ) {
        loading.value = false
        error.value = false
        empty.value = false
        // The scroll runs in the scope, so this returns before it finishes.
        scope.launch { page.scrollTo(0) }
        val pending = ParentalLockStore.pendingId
        if (pending != null) {
            ParentalLockStore.pendingId = null
            ParentalLockStore.savePendingIds(ParentalLockStore.pendingIds() - pending)
        }
        ParentalLockStore.mark("l")
    }

    fun describeVideoFormat(
        frameRate: Float,
        width: Int,
        height: Int,
        hdr: Boolean,
    ): String {
        // A zero or negative dimension gives an empty label rather than a partial one.
        if (width <= 0 || height <= 0) {
            return ""
        }
        val res = resolutionLabel(width, height)
        val rate = if (frameRate > 0f) {
            // Rates above 30 are always rounded, so 59.94 shows as "60 fps" while 29.97 keeps
            // "29.97 fps". Trailing zeros are trimmed, so 24.50 becomes "24.5".
            val isWhole = abs(frameRate - Math.round(frameRate)) < 0.01f || frameRate > 30f
            if (isWhole) {
                "${Math.round(frameRate)} fps"
            } else {
                "${"%.2f".format(Locale.US, frameRate).trimEnd('0').trimEnd('.')} fps"
            }
        } else {
            null
        }
        // Missing parts are dropped, so there is never an empty segment between the separators.
        return listOfNotNull(res, rate, if (hdr) "HDR" else null).joinToString(" · ")
    }

    @Suppress("LongParameterList")
    fun toggleFavorite(
        db: PlayerDatabase,
        provider: Provider,
        scope: CoroutineScope,
        quotaGate: LatestRequestGate,
        watchesToday: MutableState<Int>,
        frontend: MutableState<TitleFrontend?>,
        favorites: MutableState<Set<String>>,
        view: MutableState<CatalogView?>,
        tab: MutableState<String>,
        providers: MutableState<List<Provider>?>,
        page: MutableState<Int>,
        sort: MutableState<GuideSort>,
        filter: MutableState<GuideFilter>,
        loading: MutableState<Boolean>,
        channel: Channel,
        removing: Boolean,
    ): Boolean {
        val refresh = FavoriteRefresh(
            scope, quotaGate, db, provider,
            watchesToday, frontend, favorites, view, tab,
            providers, page, sort, filter, loading,
        )
        val isFavorite = FavoritesRepository.toggleFavorite(db, provider.id, channel.id, removing, refresh)
        // The local set follows the repository's result, not the requested removing flag.
        favorites.value = if (isFavorite) favorites.value + channel.id else favorites.value - channel.id
        return isFavorite
    }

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
        // An index outside the list does nothing.
        val target = channels.getOrNull(index) ?: return
        ChannelPlayback.rememberPlayback(player, provider, target, selected.value, true)
        autoPlaying(channels, index, null)
    }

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
        val id = selected.value?.id ?: return
        // A non-negative index is used against channels directly. Otherwise the selected id is
        // looked up in allChannels, and nothing plays if it is absent.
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
    fun playbackStats(player: ExoPlayer, listener: PlayerEventListener?): List<String> {
        // Each player read is wrapped so that one failing getter still leaves the other lines.
        // Missing values show as "–" or 0.
        val size = runCatching { player.videoSize }.getOrNull()
        val video = runCatching { player.videoFormat }.getOrNull()
        val audio = runCatching { player.audioFormat }.getOrNull()
        val fps = video?.frameRate?.takeIf { it > 0f }
        val picture = when {
            size != null && size.width > 0 -> "${size.width}×${size.height}" +
                (
                    fps?.let {
                        // This uses the same whole-number rule as describeVideoFormat.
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
        val decoder = { name: String? ->
            name?.takeIf { it.isNotEmpty() }?.let(BackgroundSetup::classifyDecoder)?.let { " · $it decoder" }.orEmpty()
        }
        val videoDecoder = decoder(listener?.pictureId)
        val pictureLine = "Picture: ${video?.let { codecDisplayName(it.sampleMimeType) } ?: "–"}$videoDecoder"
        val audioDecoder = decoder(listener?.soundId)
        val soundLine = "Sound: ${audio?.let { "${codecDisplayName(it.sampleMimeType)}${it.channelCount.takeIf { c -> c > 0 }?.let { c -> " $c ch" } ?: ""}" } ?: "–"}$audioDecoder"
        // Non-positive bitrates (unknown) are skipped; the stream figure is video plus audio.
        val streamBitsPerSecond = listOfNotNull(video?.bitrate, audio?.bitrate)
            .filter { it > 0 }.sum()
        val speeds = "Speed ${formatBitrate(listener?.renderTimeMs ?: 0L)} · stream ${formatBitrate(streamBitsPerSecond.toLong())}"
        val buffered = runCatching { player.totalBufferedDuration }.getOrDefault(0L)
        // Truncates to whole seconds, e.g. 2,500 ms shows "2 s".
        val bufferLabel = "Loaded ahead ${(buffered / 1000).coerceAtLeast(0L)} s"
        val dropped = runCatching { player.videoDecoderCounters?.droppedBufferCount }.getOrNull() ?: 0
        val stalls = listener?.stallCount ?: 0
        val reconnects = listener?.retryCount ?: 0
        val health = "Dropped frames $dropped · stalls $stalls · reconnects $reconnects"
        return listOf(picture, pictureLine, soundLine, speeds, bufferLabel, health)
    }

    fun readText(state: MutableState<String>) = state.value

    @Suppress("ReturnCount")
    fun loadRecentSearches(ctx: Context): List<String> = runCatching {
        // Missing, malformed or non-array data yields an empty list.
        val arr = JSONArray(
            ctx.getSharedPreferences("flex", Context.MODE_PRIVATE).getString("recentSearches", "[]"),
        )
        (0 until arr.length()).map { arr.getString(it) }
    }.getOrElse { emptyList() }

    fun readFlag(state: MutableState<Boolean>) = state.value

    /**
     * For example, 4,500,000 gives "4.5 Mb/s"; zero or negative gives "?".
     */
    fun formatBitrate(bitsPerSecond: Long) = if (bitsPerSecond <= 0L) {
        "?"
    } else {
        "%.1f Mb/s".format(Locale.US, bitsPerSecond / 1_000_000.0)
    }

    fun <K, V> readMap(state: MutableState<Map<K, V>>) = state.value

    @OptIn(UnstableApi::class)
    fun videoInfo(player: Player, debug: Boolean): String {
        if (!debug) return ""
        val size = runCatching { player.videoSize }.getOrNull() ?: return ""
        val fmt = (player as? ExoPlayer)?.videoFormat
        val colorTransfer = fmt?.colorInfo?.colorTransfer
        // Only the PQ (ST 2084) and HLG transfers count as HDR.
        val isHdr = colorTransfer == androidx.media3.common.C.COLOR_TRANSFER_ST2084 ||
            colorTransfer == androidx.media3.common.C.COLOR_TRANSFER_HLG
        // -1 marks an unknown rate, and describeVideoFormat then leaves the rate out.
        val rate = fmt?.frameRate ?: -1f
        return describeVideoFormat(rate, size.width, size.height, isHdr)
    }

    fun readChannel(state: MutableState<Channel?>) = state.value

    fun openExternally(ctx: Context, url: String, title: String): Boolean {
        val opened = runCatching {
            UsageStats.count("external")
            // FLAG_ACTIVITY_NEW_TASK is needed on both intents when ctx is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                .putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The flag is set before the launch and reset below if any step throws, so it stays
            // true only after startActivity returns. The usage count is recorded even when the
            // launch fails.
            ExternalPlayerState.launched = true
            ctx.startActivity(Intent.createChooser(intent, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        }.getOrDefault(false)
        if (!opened) {
            ExternalPlayerState.launched = false
        }
        return opened
    }

    fun readLabel(state: MutableState<String>) = state.value

    /**
     * preferSide wins over orientation; without it, landscape uses the side panel and portrait the
     * bottom one.
     */
    fun panelLayout(width: Int, height: Int, preferSide: Boolean) = when {
        preferSide -> PanelLayout(PanelSide.SIDE, 0.4f, 1.0f, 360)
        width > height -> PanelLayout(PanelSide.SIDE, 0.5f, 1.0f, 340)
        else -> PanelLayout(PanelSide.BOTTOM, 1.0f, 0.7f, 0)
    }

    fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun appendUnlessSkipped(value: String, list: ArrayList<String>, skip: Boolean) {
        if (!skip) {
            list.add(value)
        }
    }
}
