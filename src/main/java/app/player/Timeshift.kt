/*
 * Keeps one TimeshiftRecorder per player so live TV can be paused. attach sizes a byte budget from
 * free cache space and the settings (computeLimits), registers the recorder in connections by
 * player and in byUrl by stream id, and starts a daemon thread that records and closes the file
 * once the recorder is closed. releaseFor and releaseAll remove recorders from both maps and close
 * them. The seek, position and latency helpers find a player's recorder through findSession.
 * initStorage clears leftover files and sets reduced mode, which otherwise stays false.
 */
package app.player

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.min

object Timeshift {

    /**
     * Gives getLatencyMs its default current time. It is volatile, so other threads see a replaced
     * callback.
     */
    @Volatile
    var timeshiftConfig = NoArgCallback(5)

    @JvmField val durationOptions = listOf(15, 30, 60)

    private const val TIMESHIFT_DIR = "timeshift"

    /**
     * 500 MiB (524,288,000 bytes) that computeLimits always leaves free on the volume.
     */
    private const val MIN_FREE_BYTES = 500L * 1024 * 1024

    /**
     * Bytes allowed for each minute of window, so 15 minutes allows 2,250,000,000 bytes.
     */
    private const val BUDGET_BYTES_PER_MIN = 150_000_000L

    /**
     * Weakly keyed, so a player that is collected drops its entry. Every access synchronizes on
     * this map.
     */
    val connections = WeakHashMap<Any, TimeshiftRecorder>()

    @JvmField val byUrl = ConcurrentHashMap<String, TimeshiftRecorder>()

    /**
     * Players that already have a PlayerStateListener, so attach adds the listener only once per
     * player.
     */
    private val listening = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * Set by initStorage on low-memory or small-cache devices. It caps the window at 15 minutes.
     */
    private var reduced = false

    private var dir: java.io.File? = null

    @Volatile
    private var flow: GuideManager = GuideManager.INSTANCE

    val pausedCount = AtomicInteger(0)
    private val activeSegments = AtomicInteger(0)

    @JvmField val startingCount = AtomicInteger(0)

    /**
     * The highest startingCount seen, updated in recordStart.
     */
    private val startingPeak = AtomicInteger(0)

    private val pausedPeak = AtomicInteger(0)

    var generation = 0

    private val fetchLimiter = lazy(NoArgCallback(6))

    private val dataLimiter = lazy(NoArgCallback(7))

    // The handler MainActivity.onStop posts its delayed timeshift release on.
    val slowLimiter = lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    // Opens the recorders' HTTP requests.
    val mode = TimeshiftFetcher

    // One daemon thread that cancels, closes and interrupts what a closed recorder leaves behind.
    val closeExecutor = lazy {
        java.util.concurrent.Executors.newSingleThreadExecutor { r -> Thread(r, "timeshift-close").apply { isDaemon = true } }
    }

    /** Free bytes on the volume that holds [dir]; a recorder stops growing its file when this runs low. */
    fun fileSink(dir: java.io.File): Long = dir.usableSpace

    /** The recorder thread's body: records with retries, and deletes the file once the recorder is closed. */
    private fun runRecorderLoop(cm: TimeshiftRecorder) {
        try {
            cm.runWithRetries()
        } finally {
            // If runWithRetries returns or throws while the state is not CLOSED, the file is left
            // open.
            if (cm.state == RecorderState.CLOSED) cm.tsFile.close()
        }
    }

    fun isIdle(): Boolean =
        pausedCount.get() <= 0 && activeSegments.get() <= 0

    /**
     * Example with 30 minutes, 4,000,000,000 bytes free and no open sessions: avail is
     * 3,475,712,000 and timeCap is 4,500,000,000, so cap is 3,475,712,000. In reduced mode,
     * minutes drops to 15 and cap becomes min(2,250,000,000, 805,306,368) = 805,306,368.
     */
    fun computeLimits(ctx: Context): Cap {
        var minutes = AppSettings.getTimeshiftMin()
        val free = getTimeshiftDir(ctx).usableSpace
        // Space the open sessions may still fill up to their capacity.
        val ourUsed = byUrl.values
            .filter { it.state != RecorderState.CLOSED }
            .sumOf { (it.tsFile.capacity - min(it.tsFile.length, it.tsFile.capacity)).coerceAtLeast(0L) }
        val avail = (free - ourUsed - MIN_FREE_BYTES).coerceAtLeast(0L)
        if (reduced) minutes = min(minutes, 15)
        val timeCap = minutes * BUDGET_BYTES_PER_MIN
        val cap = min(timeCap, if (reduced) min(768L * 1024 * 1024, avail / 2) else avail)
        // A cap below 24 MiB becomes 0, and attach then declines to record.
        return Cap(minutes, if (cap >= 24L * 1024 * 1024) cap else 0L, reduced)
    }

    @JvmStatic fun releaseFor(player: Any?) {
        // Removing the entry under the lock means a concurrent releaseFor for the same player
        // finds nothing and returns.
        val cm = synchronized(connections) { connections.remove(player) } ?: return
        byUrl.remove(cm.streamId)
        cm.close()
    }

    fun releaseAll() {
        val toClose: List<TimeshiftRecorder>
        synchronized(connections) {
            toClose = connections.values.toList()
            connections.clear()
        }
        // Recorders are closed outside the connections lock. The next line also closes byUrl
        // entries that no player holds.
        toClose.forEach { byUrl.remove(it.streamId); it.close() }
        byUrl.values.toList().forEach { it.close() }
        byUrl.clear()
    }

    fun initStorage(wrapper: ContextWrapper) {
        val d = java.io.File(wrapper.cacheDir, TIMESHIFT_DIR)
        d.mkdirs()
        // Old files are deleted only when no recorder is registered, so files that are still being
        // recorded are kept.
        if (byUrl.isEmpty()) d.listFiles()?.forEach { runCatching { it.delete() } }
        dir = d
        reduced = runCatching {
            val am = wrapper.getSystemService("activity") as ActivityManager
            val info = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
            // A size of 0 (unknown) falls outside the 1.. ranges. If the query throws, reduced
            // mode is false.
            am.isLowRamDevice ||
                (info.totalMem in 1..(1536L * 1024 * 1024)) ||
                (wrapper.cacheDir.totalSpace in 1..(8L shl 30))
        }.getOrDefault(false)
    }

    @JvmStatic fun findSession(player: Any?): TimeshiftRecorder? {
        if (player == null) return null
        // Skips the lock when nothing is recording.
        if (byUrl.isEmpty()) return null
        synchronized(connections) { return connections[player] }
    }

    /**
     * True only if the player's recorder is active and the TsTag reached through Q()?.b?.f names
     * that recorder's streamId.
     */
    @JvmStatic fun isTimeshifting(player: y1.M_2): Boolean {
        val cm = findSession(player) ?: return false
        if (!cm.isActive) return false
        val seg = (player as O2.c_2).Q()?.b?.f as? TsTag
        return seg?.session == cm.streamId
    }

    fun resumeAll() {
        // Each paused or waiting recorder is woken under its own lock, with retryNow set so it
        // retries at once.
        generation++
        for (cm in byUrl.values) {
            synchronized(cm.lock) {
                cm.paused = false
                cm.retryNow = true
                (cm.lock as Object).notifyAll()
            }
        }
    }

    // Waits for paused and active recorders to finish, then briefly for pending starts.
    suspend fun waitUntilIdle(timeoutMs: Long = 15_000L) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!isIdle() && System.currentTimeMillis() < deadline) kotlinx.coroutines.delay(25)
        // The second phase waits up to 2 s more, even after the first phase timed out, and also
        // waits for startingCount to reach 0. Both phases poll every 25 ms.
        val pairDeadline = System.currentTimeMillis() + 2_000L
        while (!isIdle() || startingCount.get() > 0) {
            if (System.currentTimeMillis() >= pairDeadline) break
            kotlinx.coroutines.delay(25)
        }
    }

    /** The span a recording keeps, in ms: the pause-live-TV minutes, at most 15 on reduced devices (computeLimits). */
    fun windowMs(): Long = 60_000L * (if (reduced) min(AppSettings.getTimeshiftMin(), 15) else AppSettings.getTimeshiftMin())

    /** Suspends until the recorders are idle (waitUntilIdle), as PlayerSwitchTask does before it plays a player again. */
    suspend fun awaitIdle() = waitUntilIdle()

    fun recordStart(isPaused: Boolean) {
        // pausedCount rises only for paused starts, and each peak keeps the largest count reached.
        if (isPaused) pausedPeak.accumulateAndGet(pausedCount.incrementAndGet(), ::maxOf)
        startingPeak.accumulateAndGet(startingCount.incrementAndGet(), ::maxOf)
    }

    /**
     * A fallback for when initStorage has not run: this neither clears old files nor sets reduced
     * mode.
     */
    fun getTimeshiftDir(ctx: Context): java.io.File = dir ?: run {
        val d = java.io.File(ctx.cacheDir, TIMESHIFT_DIR)
        d.mkdirs()
        dir = d
        d
    }

    fun getAbsolutePositionMs(player: y1.M_2): Long? {
        val cm = findSession(player) ?: return null
        val window = cm.requestedSegment ?: return null
        // K() is clamped at 0 and then offset by the requested segment's tl.
        return player.K().coerceAtLeast(0L) + window.tl
    }

    fun getLatencyMs(
        player: y1.M_2,
        nowMs: Long = (timeshiftConfig.invoke() as Number).toLong(),
    ): Long? {
        val cm = findSession(player) ?: return null
        val window = cm.requestedSegment ?: return null
        // Example: if toAbsoluteTime gives 120,000 and the absolute position is 100,000, the
        // player is 20,000 ms behind live.
        return cm.toAbsoluteTime(nowMs) - (player.K().coerceAtLeast(0L) + window.tl)
    }

    fun seekToTimeshift(player: ExoPlayer, positionMs: Long?): Boolean {
        val cm = findSession(player) ?: return false
        // With no position, the recorder picks its own segment through findSeekSegment.
        // StartPlaybackTask uses this to start at the live end.
        val window = (if (positionMs == null) cm.findSeekSegment() else cm.findSegment(positionMs))
            ?: return false
        val item = cm.createMediaSource(window)
        (player as O2.c_2).b0(item)
        (player as F1.E_2).a()
        return true
    }

    /**
     * Any earlier recorder for this player is released first. The method returns null when the
     * budget is 0 or the constructor throws, and the recorder's window is 60,000 ms per minute of
     * cap.
     */
    fun attach(ctx: Context, player: ExoPlayer, url: String): TimeshiftRecorder? {
        releaseFor(player)
        val cap = computeLimits(ctx)
        if (cap.bytes <= 0L) return null
        val cm = runCatching {
            TimeshiftRecorder(url, getTimeshiftDir(ctx), cap.bytes, 60_000L * cap.minutes)
        }.getOrNull() ?: return null
        synchronized(connections) { connections[player] = cm }
        byUrl[cm.streamId] = cm
        if (listening.add(player)) {
            (player as F1.E_2).m.a(PlayerStateListener(player))
        }
        // The thread is created only when the recorder has none, and workerThread is set after the
        // thread has started.
        if (cm.workerThread == null) {
            val recorder = thread(start = false, isDaemon = true, name = "timeshift-" + cm.streamId) {
                runRecorderLoop(cm)
            }
            recorder.start()
            cm.workerThread = recorder
        }
        return cm
    }
}
