package app.player

import android.content.Context
import android.media.audiofx.LoudnessEnhancer
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Portal
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import app.work.NetworkMonitor
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Parts of GuideKt outside the TV tab: the reminder toggle, the locked-channels page, the problem
// report, the gesture hint and what createPlayer builds a player from.

private fun <T> erased(x: Any): T = x as T

/** Toggles a programme's reminder (SearchCoroutine) and gives (added, the provider's remind keys). */
object GuideSearch {
    suspend fun run(context: Context, db: PlayerDatabase, pid: Long, chid: String, programme: Programme): Any =
        coroutineScope(erased<suspend CoroutineScope.() -> Any>(SearchCoroutine(db, pid, chid, programme, context, null)))
}

// ── locked channels page ─────────────────────────

/** The channels locked one by one; an id whose channel is gone gives null. */
suspend fun loadLockedChannels(db: PlayerDatabase?, pid: Long, lockedIds: MutableState<List<Channel?>?>) {
    lockedIds.value = withContext(Dispatchers.IO) {
        ParentalLockStore.getLockedChannelIds(pid).sorted().map { id -> db?.getLive(pid, id) }
    }
}

/** One row per locked channel; OK (or a tap) unlocks it and reloads the page. */
fun LazyListScope.lockedChannelItems(
    channels: List<Channel?>, focusRequester: a0.p_2, unlockAction: String, pid: Long,
    statusMessage: MutableState<String>, lockedCount: MutableIntState,
) {
    itemsIndexed(channels) { index, channel ->
        val name = channel?.name ?: "(channel no longer in the list)"
        Row(
            Modifier.fillMaxWidth().testTag("locked$index")
                .then(if (index == 0) Modifier.focusRequester(focusRequester.a) else Modifier)
                .tvClickable {
                    val id = channel?.id ?: ParentalLockStore.getLockedChannelIds(pid).sorted().getOrNull(index)
                    if (id != null) {
                        ParentalLockStore.INSTANCE.setChannelLocked(pid, id, false)
                        statusMessage.value = "\"$name\" unlocked"
                        lockedCount.intValue += 1
                    }
                }
                .focusHighlight()
                .background(Palette.surface, RoundedCornerShape(8.dp))
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("\uD83D\uDD12  $name", Modifier.weight(1f), color = Color.White, fontSize = 16.sp)
            Text("$unlockAction unlocks", color = Palette.textSecondary, fontSize = 13.sp)
        }
    }
}

/** Moves the focus to the first row once rows are shown. */
suspend fun focusFirstLockedChannel(focusRequester: a0.p_2, lockedIds: MutableState<List<Channel?>?>) {
    if (lockedIds.value.isNullOrEmpty()) return
    runCatching { focusRequester.b() }
}

// ── problem report ───────────────────────────────

/** The playback events of this device as readable lines, oldest first. */
suspend fun loadProblemReportLines(context: Context): List<String> = withContext(Dispatchers.IO) {
    DiagnosticLog.initLogFile(context)
    DiagnosticLog.flush()
    DiagnosticLog.formatEntries() as List<String>
}

/** The analytics page label of a provider: its source kind. */
fun pageLabel(provider: Provider?): String = when (provider?.source) {
    null -> ""
    is Xtream -> "xtream"
    is Portal -> "portal"
    else -> "m3u"
}

// ── gesture hint ─────────────────────────────────

/** A hint shown over the player after a gesture; a new [serial] shows it again. */
class GestureHint(val serial: Int, val kind: GestureKind?, val text: String)

@Composable
fun BoxWithConstraintsScope.gestureHintCard(hint: GestureHint) {
    Column(
        Modifier.align(Alignment.Center).widthIn(max = maxWidth * 0.8f).testTag("gestureHint")
            .background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(horizontal = 18.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (hint.kind) {
            GestureKind.BRIGHTNESS -> Text("\u2600", color = Color.White, fontSize = 20.sp)
            GestureKind.VOLUME -> Text("\uD83D\uDD0A", color = Color.White, fontSize = 20.sp)
            else -> {}
        }
        Text(hint.text, color = Color.White, fontSize = 16.sp)
    }
}

// ── what createPlayer builds a player from ───────

fun getSkipSecs(): Int = AppSettings.getSkipSecs()

/** What one screen's players are built from: the load control and the renderers. */
class PlayerSession(private val context: Context) {
    /**
     * The movie load control: a read-ahead budget from the app's heap (larger with the bigger
     * buffer setting), the heap's cache budget as its byte cap, media3's default time cap and back
     * buffer.
     */
    val cache = Runtime.getRuntime().maxMemory().let { heap ->
        BufferingLoadControl(
            MemoryCacheSize(heap, AppSettings.isBigBuffer()), CacheRegistry.cacheBudget(heap),
            DefaultLoadControl.DEFAULT_MAX_BUFFER_MS.toLong(), DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS.toLong()
        )
    }

    /** The byte meter of this session's data sources (WrappingDataSource). */
    @JvmField val loader = LoadStats()

    /** The redirect targets this session's data sources remember (FallbackDataSource). */
    @JvmField val resolver = UriCache()

    /**
     * The HTTP reads of this session's players: each open builds the source with its timeouts
     * (ProviderFactory: 12 s to connect, 5 s to a remembered redirect target, the read timeout from
     * the buffer, BufferDurationProvider), reuses a fresh redirect target (FallbackDataSource over
     * [resolver]) and counts bytes, opens and timeouts (WrappingDataSource over [loader]).
     */
    @JvmField val http: D1.h_2 = ProviderWrapper(loader,
        ProviderWrapper(resolver, BufferDurationProvider(cache, 0).d() as ProviderFactory, 0), 1)

    /**
     * The media sources of this session's players: stalker:// links resolved through the portal's
     * create_link and timeshift:// read from the ring file (ProviderWrapper2) over [http]; a failed
     * load forgets its redirect target and backs off (RetryTimeoutPolicy).
     */
    fun mediaSourceFactory(): MediaSource.Factory =
        DefaultMediaSourceFactory(ProviderWrapper2(http)).setLoadErrorHandlingPolicy(RetryTimeoutPolicy(resolver))

    /** Players built on this session and not yet released. */
    private var users = 0

    /** Renderers with the extension [mode]; [selector] (null: the app's DecoderSelector, as the decoder setting says) picks the decoders. */
    fun buildRenderersFactory(selector: MediaCodecSelector?, mode: Int): RenderersFactory {
        users += 1
        return NetworkMonitor(context, mode).apply {
            fallbackEnabled = true
            this.selector = selector ?: DecoderSelector(context)
        }
    }

    /**
     * How many other players of this session are still in use, as PlayerRegistry asks before
     * preparing a player again (0: free).
     */
    fun release(): Int = (users - 1).coerceAtLeast(0)
}

/** Picks decoders; with software decoding on, the software ones come first. */
class DecoderSelector(private val token: Any) : MediaCodecSelector {
    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        val infos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        return if (AppSettings.isSoftDec()) infos.sortedBy { it.hardwareAccelerated } else infos
    }
}

/**
 * Sets the player up for TV playback: audio focus, pausing when the headphones go, and the display's
 * frame rate matched to the video's where that is seamless while Match frame rate is on.
 */
fun setupPlayer(player: ExoPlayer) {
    player.setAudioAttributes(
        AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true
    )
    player.setHandleAudioBecomingNoisy(true)
    player.videoChangeFrameRateStrategy = if (AppSettings.isAfr()) C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_ONLY_IF_SEAMLESS
        else C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF
}

/** The loudness of a player's audio sessions: one enhancer per token, moved to each new session. */
object AudioFx {
    private val enhancers = WeakHashMap<Any, LoudnessEnhancer>()

    /** The gain in millibels the enhancers apply; 0 leaves the sound as it is. */
    @Volatile @JvmField var gainMb: Int = 0

    fun applyVolumeBoost(player: ExoPlayer, token: Any) {
        player.addListener(object : Player.Listener {
            override fun onAudioSessionIdChanged(audioSessionId: Int) {
                synchronized(enhancers) {
                    enhancers.remove(token)?.release()
                    val enhancer = runCatching { LoudnessEnhancer(audioSessionId) }.getOrNull() ?: return
                    enhancer.setTargetGain(gainMb)
                    enhancer.enabled = gainMb > 0
                    enhancers[token] = enhancer
                }
            }
        })
    }
}

/** A channel's logo at [size] dp (GuideActions.ChannelLogo), for the Java rows that draw channel tiles. */
@Composable
fun channelLogo(url: String, size: Float = 36f) = GuideActions.ChannelLogo(url, size.dp)
