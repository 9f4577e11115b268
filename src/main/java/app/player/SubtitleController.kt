package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.guide.BinaryPayload
import app.guide.FailedMessage
import app.guide.LanguageInfo
import app.guide.ProviderId
import app.guide.QuotaExpiry
import app.guide.SubtitleApi
import app.guide.SubtitleHit
import app.guide.WantedMedia
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Internet subtitles of one played item (a movie, or the episodes of a series): the language
 * picker, the search over OpenSubtitles / Gestdown / SubDL, the chosen subtitle with its timing
 * offset, and the saved choice per item (LanguagePrefs.saveItem under the provider id).
 */
class SubtitleController(
    context: Context,
    /** The provider id; choices are saved under it and the item key. */
    @JvmField val mediaId: Long,
    private val item: VodPlayData?,
) {
    private val appContext: Context = context.applicationContext ?: context

    /** The line shown while a search or a download runs; "" when idle. */
    @JvmField val statusMessage: J.l0_2<String> = J.l0_2.of(mutableStateOf(""))

    /** The language name of the last finished search, "" before any. */
    @JvmField val sourceName: J.l0_2<String> = J.l0_2.of(mutableStateOf(""))

    /** Whether the player offers internet subtitles at all. */
    @JvmField val enabled: J.l0_2<Boolean> = J.l0_2.of(mutableStateOf(true))

    /** True while the subtitle picker is open (PlayerScreen composes it on this flag): from a search until a pick's download ends or Back. */
    @JvmField val downloading: J.l0_2<Boolean> = J.l0_2.of(mutableStateOf(false))

    /** Timing offset of the chosen subtitle in ms: positive shows it later. */
    @JvmField val backoff: J.j0_2 = J.j0_2.of(mutableLongStateOf(0L))

    /** The same offset under the name the cue loop reads. */
    @JvmField val offsetMs: J.j0_2 = backoff

    /** The request handler searches and downloads go through (the self-test swaps in a mock). */
    @JvmField val cache: AtomicReference<ApiRequestHandler> = AtomicReference(SubtitleApi.netGate)

    /** Bumped by each search; status lines of older searches are dropped. */
    @JvmField var searchGeneration: Int = 0

    @JvmField val status = Status()

    /** Puts the player's text-track parameters back (set with the player, see SetupPlayerCoroutine). */
    @JvmField var searchJob: j4.a_2? = null

    /** Forgets the saved text-track parameters once they are back. */
    @JvmField var retryJob: j4.a_2? = null

    /** Puts the player's own text-track parameters back once the internet subtitle is gone. */
    @JvmField var trackRestorer: TrackRestorer? = TrackRestorer { searchJob?.d(); retryJob?.d() }

    private val searching = mutableStateOf(false)
    private val editing = mutableStateOf(false)
    private val results = mutableStateOf<List<SubtitleHit>>(emptyList())
    private val details = mutableStateOf("")
    private val selection = mutableStateOf<LoadedMedia?>(null)
    private var episodeIndex: Int = item?.start ?: 0
    private val handler = Handler(Looper.getMainLooper())

    class Status {
        /** True while a saved or picked subtitle is being loaded. */
        @JvmField val loading = mutableStateOf(false)
    }

    fun interface TrackRestorer {
        fun restore()
    }

    fun isSearching(): Boolean = searching.value

    /** Opens (true) or closes the language list. */
    fun setSearching(open: Boolean) {
        searching.value = open
    }

    fun isEditing(): Boolean = editing.value

    fun setEditing(on: Boolean) {
        editing.value = on
    }

    fun isDownloading(): Boolean = downloading.value

    fun setStatusMessage(message: String) {
        statusMessage.value = message
    }

    fun getSelection(): LoadedMedia? = selection.value

    fun getResults(): List<SubtitleHit> = results.value

    /** The notes of the last search, one a line. */
    fun getDetails(): String = details.value

    fun getLabel(): String {
        val chosen = selection.value
        return if (chosen == null) "Subtitles from the internet" else "Internet subtitles: " + chosen.name
    }

    /** The episode now playing (series): the target follows it. */
    fun selectTrack(index: Int, episode: Any?) {
        if (index != episodeIndex) {
            episodeIndex = index
            searchGeneration++
            stop(false)
            results.value = emptyList()
            sourceName.value = ""
            details.value = ""
        }
    }

    /** What to search for: the movie, or the series with the playing episode's season and number. */
    fun buildTarget(): WantedMedia? {
        val info = item?.subs ?: return null
        if (info.name.isBlank()) return null
        if (info.kind == "s") {
            val ep = info.episodes.getOrNull(episodeIndex) as? W3.g ?: return null
            val season = ep.j as? Int ?: return null
            val number = ep.k as? Int ?: return null
            return WantedMedia("e", info.name, info.year, info.tmdbId, season, number, info.isTmdbConfirmed)
        }
        return WantedMedia("m", info.name, info.year, info.tmdbId, 0, 0, info.isTmdbConfirmed)
    }

    /** Key of the saved choice: the item, plus season and episode for a series. */
    private fun itemKey(): String? {
        val target = buildTarget() ?: return null
        val id = item?.subs?.id ?: return null
        return if (target.isEpisode()) "e|$id|${target.season}|${target.episode}" else "m|$id"
    }

    /** Drops the chosen subtitle; with [remember] the item keeps "off" as its choice. */
    fun stop(remember: Boolean) {
        val chosen = selection.value
        selection.value = null
        statusMessage.value = ""
        downloading.value = false
        status.loading.value = false
        trackRestorer?.restore()
        if (remember && chosen != null) saveChoice(chosen, false)
    }

    /** Moves the timing by half a second per step, earlier (-1) or later (+1). */
    fun step(delta: Int) {
        val chosen = selection.value ?: return
        backoff.longValue += 500L * delta
        saveChoice(chosen, true)
    }

    /** Suspending form of [step]; [frame] is its resumption when re-entered. */
    fun step(delta: Int, frame: Continuation<Any?>, unused: Any?): Any? {
        if (frame is StepContinuation && frame.label < 0) {
            frame.label = frame.label and Int.MAX_VALUE
            com.google.android.gms.internal.cast.n_2.V(frame.`L$0`)
            return frame.`L$0`
        }
        step(delta)
        return Unit
    }

    private fun saveChoice(chosen: LoadedMedia, on: Boolean) {
        val key = itemKey() ?: return
        val file = LanguagePrefs.cacheKey(chosen.source, chosen.ref)
        val record = SubtitleRecord(file, chosen.source.key, chosen.ref, chosen.lang, chosen.name, on, backoff.longValue, System.currentTimeMillis())
        LanguagePrefs.executor.execute { LanguagePrefs.saveItem(mediaId, key, record) }
    }

    /** Searches the providers in the saved (or resolved) language; [frame] is its resumption. */
    fun runSearch(attempt: Int, frame: Continuation<Any?>, force: Any?): Any? {
        if (frame is ResultContinuation && frame.label < 0) {
            frame.label = frame.label and Int.MAX_VALUE
            com.google.android.gms.internal.cast.n_2.V(frame.result)
            return frame.result
        }
        val next = if (frame is c4.c_2) ResultContinuation(this, frame).also { it.savedController = this; it.savedIndex = attempt } else frame
        return suspend { search(force == true) }.startCoroutineUninterceptedOrReturn(next)
    }

    private suspend fun search(force: Boolean) {
        val code = LanguagePrefs.resolveLanguage()
        val language: LanguageInfo = SubtitleApi.findLanguage(code) ?: return
        searching.value = false
        downloading.value = true
        val generation = ++searchGeneration
        statusMessage.value = "Looking for " + language.name + " subtitles"
        try {
            val found = suspendCoroutineUninterceptedOrReturn<Any?> { searchSources(language, force, generation, it) } as SearchResult
            if (generation != searchGeneration) return
            @Suppress("UNCHECKED_CAST")
            results.value = found.hits as List<SubtitleHit>
            details.value = found.noteLines.joinToString("\n")
            sourceName.value = language.name
        } finally {
            // The picker stays open on the results (or the note that none were found) until a pick or Back closes it.
            if (generation == searchGeneration) statusMessage.value = ""
        }
    }

    private fun searchSources(language: LanguageInfo, force: Boolean, generation: Int, completion: Continuation<Any?>): Any? {
        val target = buildTarget() ?: return SearchResult(emptyList<Any>(), listOf("Nothing to search for"), emptySet<Any>(), emptyMap<Any, Any>())
        val body = SubtitleSearchLambda(target, language, this, force, handler, generation, null)
        @Suppress("UNCHECKED_CAST")
        val block = body as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        return suspend { withContext(LanguagePrefs.executor.asCoroutineDispatcher(), block) }.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Re-entry of the provider search after it suspended. */
    fun searchSources(frame: SuspendingContinuation): Any? {
        frame.label = frame.label and Int.MAX_VALUE
        com.google.android.gms.internal.cast.n_2.V(frame.result)
        return frame.result
    }

    /** Downloads [hit] (null: the item's saved choice) and shows it; [frame] is its resumption. */
    fun loadSubtitle(hit: SubtitleHit?, force: Boolean, frame: Continuation<Any?>): Any? {
        if (frame is SuspendContinuation3 && frame.label < 0) {
            frame.label = frame.label and Int.MAX_VALUE
            com.google.android.gms.internal.cast.n_2.V(frame.result)
            return frame.result
        }
        val next = if (frame is c4.c_2) SuspendContinuation3(this, frame).also { it.cachedOwner = this; it.state = hit; it.snapshot = buildTarget() } else frame
        return suspend { load(hit, force) }.startCoroutineUninterceptedOrReturn(next)
    }

    private suspend fun load(hit: SubtitleHit?, force: Boolean) {
        val target = buildTarget() ?: return
        val index = episodeIndex
        status.loading.value = true
        downloading.value = hit != null
        if (hit != null) statusMessage.value = "Downloading subtitles from " + hit.source.label + "…"
        try {
            val loaded = withContext(LanguagePrefs.executor.asCoroutineDispatcher()) { fetch(hit, target, force) }
            if (index != episodeIndex) return
            if (loaded is LoadedMedia) {
                selection.value = loaded
                if (hit != null) {
                    backoff.longValue = 0L
                    saveChoice(loaded, true)
                }
            } else if (loaded is String && hit != null) {
                details.value = loaded
            }
        } finally {
            status.loading.value = false
            downloading.value = false
            statusMessage.value = ""
        }
    }

    /** Runs on the subtitle thread: the cached file or a download, parsed; or a message. */
    private fun fetch(hit: SubtitleHit?, target: WantedMedia, force: Boolean): Any? {
        val key = itemKey() ?: return null
        if (hit == null) {
            val saved = LanguagePrefs.loadItem(mediaId, key) ?: return null
            if (!saved.on) return null
            val file = LanguagePrefs.cachedFile(saved.file) ?: return null
            val track = LanguagePrefs.parseTrack(LanguagePrefs.decodeText(saved.lang, file.readBytes())) ?: return null
            backoff.longValue = saved.offsetMs
            val src = ProviderId.values().firstOrNull { it.key == saved.src } ?: return null
            return LoadedMedia(src, saved.ref, saved.name, saved.lang, track)
        }
        val name = LanguagePrefs.cacheKey(hit.source, hit.ref)
        val cached = if (force) null else LanguagePrefs.cachedFile(name)
        val bytes = if (cached != null) cached.readBytes() else {
            when (val got = SubtitleApi.downloadSubtitle(hit, target, LanguagePrefs.getCredentials(), cache.get())) {
                is BinaryPayload -> got.data.also { data ->
                    LanguagePrefs.cacheDir?.let { dir -> dir.mkdirs(); File(dir, name).writeBytes(data); LanguagePrefs.trimCache() }
                }
                is QuotaExpiry -> {
                    LanguagePrefs.setNextAvailable(hit.source, got.until)
                    return "Today's limit at " + hit.source.label + " is reached · back at " + LanguagePrefs.formatTime(got.until)
                }
                is FailedMessage -> return got.reason
                else -> return null
            }
        }
        val track = LanguagePrefs.parseTrack(LanguagePrefs.decodeText(hit.lang, bytes))
            ?: return "This subtitle file can't be read"
        return LoadedMedia(hit.source, hit.ref, hit.name, hit.lang, track)
    }

    companion object {
        /** The language's name for its code ("fr" gives "French"); an unknown code is shown as is. */
        @JvmStatic
        fun languageName(code: String): String = SubtitleApi.findLanguage(code)?.name ?: code
    }
}
