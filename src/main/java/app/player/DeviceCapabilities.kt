package app.player

import android.app.ActivityManager
import android.content.Context
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Low-memory Fire TV detection.
 */
object DeviceCapabilities {
    @JvmField var enabled = false

    /**
     * One-time cached capability probe. Runtime.maxMemory() is the Dalvik heap,
     * not total device RAM.
     */
    @Volatile var lowEndCache: Boolean? = null

    val cache = LinkedHashMap<Any?, Any?>()

    // Single-thread executor for background work.
    val executor: ExecutorService = Executors.newSingleThreadExecutor(GuideManager.newThreadFactory("flex-tmdb", 1, 2))

    fun isLowEndDevice(ctx: Context): Boolean {
        val cached = lowEndCache
        // Only the hardware probe is cached, once per process. Any exception is cached as false.
        val lowEnd = cached ?: runCatching {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val isFireTv = ctx.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
            // 256 * 1024 * 1024 = 268,435,456 bytes of heap limit.
            isFireTv && (am.isLowRamDevice || Runtime.getRuntime().maxMemory() < 256 * 1024 * 1024)
        }.getOrDefault(false).also { lowEndCache = it }
        // The playing check is read on every call, so the result can change while the cached probe
        // stays fixed.
        return lowEnd && PlayerRegistry.anyPlaying
    }
}
