/*
 * Records one live stream, either plain MPEG-TS or an HLS media playlist, into a ring-buffer file
 * and answers where playback can start. A worker runs runWithRetries, which calls runSession
 * repeatedly with backoff. runSession opens connections through openUrl, detects the format and
 * feeds stream bytes to tsParser. It calls addMarker at each new connection, sequence gap or
 * discontinuity. State, segments and markers are shared with player-side callers through lock:
 * waits on it wake on notifyAll from setState, close and first data, and the lookups read segments
 * under it. close sets CLOSED before releasing anything, so each loop and openUrl stop at their
 * next check.
 */
package app.player

import androidx.media3.common.MediaItem
import kotlinx.coroutines.delay
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** Records one stream to a file as MPEG-TS for timeshift playback. */
class TimeshiftRecorder(
    @JvmField val url: String,
    dir: File,
    capacity: Long,
    @JvmField val windowSize: Long,
) {
    @JvmField val httpClient = Timeshift.mode
    /**
     * Time source for markers, playlist reloads, backoff deadlines and awaitRecording's idle
     * checks; openUrl's own waits use System.currentTimeMillis instead.
     */
    @JvmField val clock: () -> Long = Timeshift.timeshiftConfig as () -> Long
    @JvmField val fileSink = { Timeshift.fileSink(dir) }
    @JvmField val streamId = "s${openCount.incrementAndGet()}"
    @JvmField val tsFile = RingBufferFile(File(dir, "$streamId.ts"), capacity)

    @JvmField @Volatile var state = RecorderState.STARTING
    @JvmField @Volatile var format = ""
    @JvmField val activeRequests = AtomicInteger(0)
    @JvmField val totalRequests = AtomicInteger(0)
    @JvmField val peakRequests = AtomicInteger(0)
    /**
     * HLS sessions replace this default, and findSeekSegment stays this far behind the newest
     * entry.
     */
    @JvmField @Volatile var targetDurationMillis = 4000L
    @JvmField val bytesWritten = AtomicLong(0)
    @JvmField @Volatile var errorMessage = ""

    /**
     * Guards segments, markers and every wait in the recorder; each state change calls notifyAll
     * on it.
     */
    @JvmField val lock = Object()
    @JvmField val segments = ArrayDeque<TimeEntry>()
    @JvmField val markers = ArrayList<Tracker>()
    @JvmField val tsParser = TsPacketWriter(this)
    @JvmField @Volatile var seekTarget = -1L

    @JvmField @Volatile var currentStream: Response? = null
    @JvmField @Volatile var activeCallback: LazyHolder? = null
    @JvmField @Volatile var paused = false
    @JvmField @Volatile var retryNow = false

    @JvmField var unusedCounter = 0L
    @JvmField @Volatile var requestedSegment: TimeEntry? = null
    /**
     * While zero, a failed session ends in FAILED with no retry, isActive turns false, and
     * awaitRecording never reports RECORDING.
     */
    @JvmField @Volatile var recordingLimit = 0L
    @JvmField @Volatile var firstDataReady = false
    @JvmField @Volatile var lastActivityTime = 0L
    @JvmField @Volatile var tries = 0
    @JvmField @Volatile var timeBase = 0L
    @JvmField @Volatile var timeOffset = 0L
    @JvmField var segmentCounter = 0
    @JvmField var workerThread: Thread? = null
    /**
     * The index, in the player screen's channel list, of the channel this records, when the screen
     * gives it (-1: not given); PlayerStateUpdater adopts it for the screen.
     */
    @JvmField @Volatile var channelIndex = -1

    /** The recorded segment the player was last pointed at (createMediaSource's target). */
    val currentWindow: TimeEntry? get() = requestedSegment

    /** The oldest segment still readable in the ring file. */
    fun firstWindow(): TimeEntry? = findFirstSegment()

    /** Marks the recorder closed and releases its connection and worker in the background. */
    fun close() {
        // CLOSED is set and waiters woken first, so loops and openUrl stop before the connection
        // is torn down.
        synchronized(lock) { state = RecorderState.CLOSED; lock.notifyAll() }
        // Taking currentStream under lock means only one of close and closeStream gets a given
        // stream to close.
        val s = synchronized(lock) { currentStream.also { currentStream = null } }
        val cb = activeCallback
        val th = workerThread
        if (s != null || cb != null) { Timeshift.pausedCount.incrementAndGet() }
        // Cancel, close and interrupt are handed to closeExecutor instead of running on the
        // caller.
        Timeshift.closeExecutor.value.execute {
            cb?.cancel()
            s?.close()
            th?.interrupt()
            // The close is done: the count it added drops again, so the next recorder's openUrl finds Timeshift idle.
            if (s != null || cb != null) Timeshift.pausedCount.decrementAndGet()
        }
    }

    /** Closes the current response stream. */
    fun closeStream() { val s = synchronized(lock) { currentStream.also { currentStream = null } }; s?.close() }

    /**
     * Records over one connection: it returns when the stream ends, on close or pause, or when an
     * HLS playlist ends. It throws ParseFailureException for content it can't record and
     * IOException for failures worth retrying.
     */
    fun runSession() {
        val firstStream = openUrl(url)
        val buf = ByteArray(8192)
        var firstLen = 0
        // Probes at least 752 bytes, four 188-byte TS packets, unless the stream ends first.
        while (firstLen < 752) {
            val n = firstStream.stream.read(buf, firstLen, buf.size - firstLen)
            if (n < 0) break
            firstLen += n
            // Once 7 bytes are in and format is unset, an HLS result stops probing early; readBody
            // then reads the rest of the playlist.
            if (firstLen >= 7 && format.isEmpty() && PlayerDialogs.detectStreamFormat(buf, firstLen) == StreamType.HLS) break
        }
        val detected = PlayerDialogs.detectStreamFormat(buf, firstLen)
        // The first session fixes format; an unrecognised first response ends as UNSUPPORTED, with
        // message empty for zero bytes and format otherwise.
        if (format.isEmpty()) {
            format = when (detected) {
                StreamType.TS -> "ts"; StreamType.HLS -> "hls"
                else -> throw ParseFailureException(if (firstLen == 0) "empty" else "format")
            }
        }
        when (detected) {
            StreamType.TS -> {}
            StreamType.HLS -> {
                var stream: Response = firstStream
                var baseUrl = firstStream.finalUrl
                // The probed bytes are passed as head so the playlist text starts complete.
                var playlist = parseHlsPlaylist(readBody(stream, buf, firstLen), baseUrl)
                if (playlist.formatLabel.isNotEmpty()) throw ParseFailureException(playlist.formatLabel)
                // A master playlist with exactly one variant is followed once; more variants fail
                // below as hls-variants.
                if (playlist.variants.size == 1) {
                    stream = openUrl(playlist.variants[0].second)
                    baseUrl = stream.finalUrl
                    playlist = parseHlsPlaylist(readBody(stream, null, 0), baseUrl)
                }
                if (playlist.formatLabel.isNotEmpty() || playlist.variants.isNotEmpty()) throw ParseFailureException(playlist.formatLabel.ifEmpty { "hls-variants" })
                // Twice the playlist target, at least 4000 ms: 6000 gives 12000, 1000 gives 4000.
                targetDurationMillis = maxOf(4000L, playlist.targetDurationMs * 2)
                // While true, a non-TS segment is fatal; after the first TS segment is written it
                // turns false and later non-TS segments are skipped.
                var hasData = recordingLimit == 0L
                addMarker()
                var currentSeq = -1L
                while (state != RecorderState.CLOSED && !paused) {
                    // The first pass takes only the newest three segments to start near live;
                    // later passes take those numbered above the last one handled.
                    val pending = if (currentSeq < 0) playlist.segments.takeLast(3) else playlist.segments.filter { it.sequence > currentSeq }
                    // A gap in sequence numbers starts a new marker.
                    if (currentSeq >= 0) {
                        val next = pending.firstOrNull()
                        // For example, last handled 10 and next 13 means segments were missed.
                        if (next != null && next.sequence > currentSeq + 1) { addMarker() }
                    }
                    pending.forEach { segment ->
                        if (state == RecorderState.CLOSED || paused) return
                        if (segment.discontinuity && currentSeq >= 0) { addMarker() }
                        val segStream = openUrl(segment.uri)
                        try {
                            val seg = ByteArray(65536)
                            var segLen = segStream.stream.read(seg)
                            var segProbe = 0
                            // Keeps reading while fewer than 565 bytes are in, for at most 8 more
                            // reads, so detection sees three packets when it can; a first read of
                            // -1 skips this and leaves isTs false.
                            while (segLen in 0..564 && segProbe < 8) {
                                val n = segStream.stream.read(seg, segLen, seg.size - segLen)
                                if (n < 0) break; segLen += n; segProbe++
                            }
                            val isTs = segLen > 0 && PlayerDialogs.detectStreamFormat(seg, segLen) == StreamType.TS
                            if (!isTs && hasData) throw ParseFailureException("hls-segments")
                            if (isTs) {
                                tsParser.write(seg, segLen)
                                hasData = false
                                while (state != RecorderState.CLOSED && !paused) {
                                    val n = segStream.stream.read(seg)
                                    if (n < 0) break
                                    tsParser.write(seg, n)
                                }
                                if (!firstDataReady) { firstDataReady = true; synchronized(lock) { lock.notifyAll() } }
                            }
                        } finally { segStream.close() }
                        // Advanced even for skipped segments so the next pass won't fetch them
                        // again.
                        currentSeq = segment.sequence
                    }
                    // Set after a full pass even if nothing was written, so awaitRecording's first
                    // condition can be met.
                    if (!firstDataReady) { firstDataReady = true; synchronized(lock) { lock.notifyAll() } }
                    // An ended playlist returns normally, and runWithRetries then reconnects or
                    // fails by its usual rules.
                    if (playlist.ended) return
                    // Half the target duration, at least 1 s: 6000 ms gives 3000, 1500 gives 1000.
                    val reloadAt = clock() + maxOf(1000L, playlist.targetDurationMs / 2)
                    synchronized(lock) { while (state != RecorderState.CLOSED && !paused && clock() < reloadAt) lock.wait(100) }
                    if (state == RecorderState.CLOSED || paused) return
                    stream = openUrl(baseUrl)
                    baseUrl = stream.finalUrl
                    playlist = parseHlsPlaylist(readBody(stream, null, 0), baseUrl)
                    // A reload that turns into a master or unsupported playlist is an IOException,
                    // so it is retried rather than marked UNSUPPORTED.
                    if (playlist.variants.isNotEmpty() || playlist.formatLabel.isNotEmpty()) throw IOException("playlist changed")
                }
                return
            }
            else -> throw IOException("format changed")
        }
        // Plain TS gets one marker per connection, and the probed bytes go first so none are lost.
        addMarker()
        tsParser.write(buf, firstLen)
        val tmp = ByteArray(65536)
        while (state != RecorderState.CLOSED && !paused) {
            val n = firstStream.stream.read(tmp)
            if (n < 0) break
            tsParser.write(tmp, n)
            // The first read that doesn't fill tmp marks data ready; a stream that always fills it
            // relies on awaitRecording's size and idle checks.
            if (n < tmp.size && !firstDataReady) { firstDataReady = true; synchronized(lock) { lock.notifyAll() } }
        }
    }

    /**
     * Reads up to about 2,000,000 bytes, then closes s and decodes as UTF-8. The cap is checked
     * before each read, so the total can pass it by up to one buffer.
     */
    fun readBody(s: Response, head: ByteArray?, headLen: Int): String {
        val out = ByteArrayOutputStream()
        if (head != null) out.write(head, 0, headLen)
        val buf = ByteArray(16384)
        while (out.size() < 2_000_000) {
            val n = s.stream.read(buf); if (n < 0) break; out.write(buf, 0, n)
        }
        s.close(); return out.toString("UTF-8")
    }

    /**
     * Returns on close, unsupported content, interruption, or a failure while recordingLimit is 0;
     * each continue@retry restarts failCount at zero.
     */
    fun runWithRetries() {
        retry@ while (true) {
            var failCount = 0
            while (state != RecorderState.CLOSED) {
                // While paused, the recorder waits in SUSPENDED until resumed or closed, then
                // starts over with a fresh failure count.
                if (paused) {
                    setState(RecorderState.SUSPENDED)
                    synchronized(lock) { while (paused && state != RecorderState.CLOSED) lock.wait(500) }
                    if (state == RecorderState.CLOSED) return
                    continue@retry
                }
                val start = clock()
                var connected = false
                // connected is true only when runSession returned without throwing.
                try { runSession(); connected = true }
                catch (e: ParseFailureException) {
                    errorMessage = e.message ?: ""; setState(RecorderState.UNSUPPORTED); closeStream(); return
                }
                catch (e: InterruptedException) { Thread.currentThread().interrupt(); closeStream(); return }
                catch (e: ClosedByInterruptException) { Thread.currentThread().interrupt(); closeStream(); return }
                catch (e: IOException) { if (errorMessage.isEmpty()) errorMessage = e.javaClass.simpleName }
                catch (e: RuntimeException) { errorMessage = e.javaClass.simpleName }
                closeStream()
                if (state == RecorderState.CLOSED) return
                if (!paused) {
                    if (recordingLimit == 0L) { setState(RecorderState.FAILED); return }
                    // A session that ran for 30s or more resets the failure count.
                    if (connected && clock() - start >= 30000L) failCount = 0
                    val nextFailCount = failCount + 1
                    // The seventh failure in a row waits in FAILED until retryNow, pause or close,
                    // then starts over.
                    if (nextFailCount > 6) {
                        setState(RecorderState.FAILED)
                        synchronized(lock) { while (!retryNow && !paused && state != RecorderState.CLOSED) lock.wait(500); retryNow = false }
                        continue@retry
                    }
                    setState(RecorderState.RECONNECTING)
                    // 500 ms doubled per earlier failure, capped at 8000: the six retries wait
                    // 500, 1000, 2000, 4000, 8000 and 8000 ms.
                    val backoff = minOf(8000L, 500L shl failCount)
                    val resumeAt = clock() + backoff
                    // retryNow cuts the wait short and is consumed here.
                    synchronized(lock) { while (!retryNow && !paused && state != RecorderState.CLOSED && clock() < resumeAt) lock.wait(100); retryNow = false; failCount = nextFailCount }
                }
            }
            return
        }
    }

/** The segment active at [timeMs]: newest one starting at or before it, else the oldest kept. */
    fun findSegment(timeMs: Long): TimeEntry? = synchronized(lock) {
        val readable = tsFile.firstReadable()
        // Only segments at or past the first readable offset count: with tl 0, 4000 and 8000,
        // timeMs 5000 picks 4000, and timeMs -1 falls back to the 0 entry.
        segments.filter { it.off >= readable }.lastOrNull { it.tl <= timeMs }
            ?: segments.firstOrNull { it.off >= readable }
    }
    fun findFirstSegment(): TimeEntry? =
        synchronized(lock) { segments.firstOrNull { it.off >= tsFile.firstReadable() } }
    fun findSeekSegment(): TimeEntry? = synchronized(lock) {
        // Start one target duration behind the live edge of the newest run.
        val newest = segments.lastOrNull()
        // For newest.tl 100000, an older timeBase and target 4000, this is the latest entry of
        // that run with tl up to 96000, else the run's first entry, which exists because newest is
        // in it.
        if (newest != null) segments.lastOrNull { it.run == newest.run && it.tl <= maxOf(newest.tl, timeBase) - targetDurationMillis }
        ?: segments.first { it.run == newest.run }
        else markers.lastOrNull()?.let {
            TimeEntry(it.index, maxOf(it.startTime, tsFile.firstReadable()), it.endTime, it.endTime)
        }
    }
    /**
     * A timeOffset of 0 passes the stamp through; otherwise timeBase 50000, timeOffset 1000 and
     * stamp 4000 give 53000, and any stamp before timeOffset gives 50000.
     */
    fun toAbsoluteTime(stamp: Long): Long =
        if (timeOffset == 0L) stamp else timeBase + (stamp - timeOffset).coerceAtLeast(0)
    fun addMarker() {
        // Closes a still-open previous marker (lastTime below 0) at the current length and opens
        // the next there. It also resets the packet writer so bytes before the break aren't joined
        // to new data.
        synchronized(lock) {
            markers.lastOrNull()?.let { if (it.lastTime < 0) it.lastTime = tsFile.length }
            markers.add(Tracker(++segmentCounter, tsFile.length, clock()))
            tsParser.fill = 0
            tsParser.synced = false
        }
    }

    companion object {
        private val openCount = AtomicInteger(0)
        /**
         * Takes no lock itself while it changes segments, markers and tsFile.floor.
         */
        @JvmStatic fun trimSegments(recorder: TimeshiftRecorder) {
            val last = recorder.segments.lastOrNull() ?: return
            // Drops the oldest entries while the span exceeds windowSize, always keeping one, and
            // moves the floor to the new first offset: windowSize 60000 with tl 0, 30000 and 70000
            // drops only the 0 entry.
            while (recorder.segments.size > 1 && last.tl - recorder.segments.first().tl > recorder.windowSize) { recorder.segments.removeFirst(); recorder.tsFile.floor = recorder.segments.first().off }
            // Drop segments that start before the first readable offset.
            val readable = recorder.tsFile.firstReadable()
            while (recorder.segments.isNotEmpty() && recorder.segments.first().off < readable) recorder.segments.removeFirst()
            // Markers closed at or before the readable offset leave from the front, keeping one;
            // an open marker stops the scan.
            while (recorder.markers.size > 1) { val marker = recorder.markers.first(); if (marker.lastTime in 0..readable) recorder.markers.removeAt(0) else break }
        }
        fun currentPosition(recorder: TimeshiftRecorder): Long = recorder.toAbsoluteTime(recorder.clock())
    }

    fun openUrl(target: String): Response {
        if (state == RecorderState.CLOSED || paused) throw IOException("closed")
        // Wait up to 15s for the service to be ready, then up to 2s for its pending requests to drain.
        val readyWaitStart = System.currentTimeMillis()
        // Both waits poll every 25 ms and go on anyway when they time out.
        while (!Timeshift.isIdle() && System.currentTimeMillis() - readyWaitStart < 15000L) Thread.sleep(25L)
        val drainWaitStart = System.currentTimeMillis()
        while ((!Timeshift.isIdle() || Timeshift.startingCount.get() > 0) && System.currentTimeMillis() - drainWaitStart < 2000L) Thread.sleep(25L)
        val cb = LazyHolder()
        // Published so close can cancel a fetch in progress; the recheck covers a close that ran
        // before it was visible.
        activeCallback = cb
        if (state == RecorderState.CLOSED || paused) { activeCallback = null; throw IOException("closed") }
        activeRequests.incrementAndGet()
        Timeshift.recordStart(true)
        val activeCount = totalRequests.incrementAndGet()
        // Keeps the largest totalRequests seen.
        peakRequests.accumulateAndGet(activeCount) { a, b -> if (a > b) a else b }
        val response = try {
            httpClient.fetchWithRedirects(target, cb)
        } catch (e: Throwable) {
            totalRequests.decrementAndGet()
            Timeshift.pausedCount.decrementAndGet()
            Timeshift.startingCount.decrementAndGet()
            throw e
        } finally { activeCallback = null }
        val released = AtomicBoolean(false)
        val stream = Response(response.stream, response.finalUrl, response.label,
            StateMachine(response, released, this, 25))
        // A close, a pause or a set cb.initialized during the fetch discards the response.
        if (state == RecorderState.CLOSED || paused || cb.initialized) { stream.close(); throw IOException("closed") }
        // Published so close and closeStream can end reads on it.
        currentStream = stream
        return stream
    }

    /**
     * Never leaves CLOSED, and waiters are woken even when nothing changed.
     */
    fun setState(newState: RecorderState) { synchronized(lock) { if (state != RecorderState.CLOSED) state = newState; lock.notifyAll() } }
    /**
     * A FAILED recorder with a nonzero recordingLimit still counts as active, since it waits for
     * retryNow.
     */
    val isActive: Boolean get() = state != RecorderState.CLOSED && state != RecorderState.UNSUPPORTED && !(state == RecorderState.FAILED && recordingLimit == 0L)

    /** Suspends until there's a segment to play, an error, or the deadline. */
    suspend fun awaitRecording(timeoutMs: Long): RecorderState {
        // Polls every 50 ms through delay, checking under lock; on timeout it returns FAILED
        // without changing state.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            synchronized(lock) {
                val current = state
                when {
                    current == RecorderState.UNSUPPORTED || current == RecorderState.FAILED || current == RecorderState.CLOSED -> return current
                    // Ready once segments exist and either first data arrived, 1.5 s passed since
                    // lastActivityTime, or the file passed 8 MiB.
                    segments.isNotEmpty() && recordingLimit > 0 && (firstDataReady || clock() - lastActivityTime > 1500 || tsFile.length > 8 * 1024 * 1024) -> return RecorderState.RECORDING
                    // With no segments, 3 s since lastActivityTime also counts as ready.
                    segments.isEmpty() && recordingLimit > 0 && clock() - lastActivityTime > 3000 -> return RecorderState.RECORDING
                }
            }
            if (System.currentTimeMillis() >= deadline) return RecorderState.FAILED
            delay(50)
        }
    }

    fun createMediaSource(target: TimeEntry?): MediaItem {
        requestedSegment = target
        val id = "timeshift://${streamId}/${target?.off ?: "live"}"
        return MediaItem.Builder()
            .setUri(id)
            .setMimeType("video/mp2t")
            .setTag(TsTag(url, streamId))
            .build()
    }
}
